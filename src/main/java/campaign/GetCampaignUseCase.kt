package campaign

import app.mapper.toCampaignModel
import app.repositories.CampaignsRepository
import app.repositories.ErrorMapper
import app.repositories.RalriVelError
import f9.CampaignModel
import result.Result
import timber.log.Timber

/**
 * A sponsor campaign by its id. [language] is the session's, which the callers read the page in;
 * the campaigns service answers in one language only, so no request carries it.
 */
class GetCampaignUseCase(private val repository: CampaignsRepository) {
    suspend operator fun invoke(campaignId: String, language: String): Result<RalriVelError, CampaignModel> = try {
        Result.Success(repository.getCampaign(campaignId, "sponsor").toCampaignModel())
    } catch (t: Throwable) {
        Timber.d(t)
        Result.Failure(ErrorMapper.toRalriVelError(t))
    }
}
