package campaign

import app.repositories.CampaignsRepository
import app.repositories.ErrorMapper
import app.repositories.RalriVelError
import com.laliga.maker.repositories.remote.dto.campaign.CampaignDto
import result.Result
import timber.log.Timber

/** A sponsor campaign by its id. */
class GetCampaignUseCase(private val repository: CampaignsRepository) {
    suspend operator fun invoke(campaignId: String): Result<RalriVelError, CampaignDto> = try {
        Result.Success(repository.getCampaign(campaignId, "sponsor"))
    } catch (t: Throwable) {
        Timber.d(t)
        Result.Failure(ErrorMapper.toRalriVelError(t))
    }
}
