/*
 * Fetches one campaign by id and type from the miscellaneous API, always sending "no-cache" as the
 * cache control value along with the repository's access token.
 */
package app.repositories

import app.base.BaseRepository
import com.laliga.maker.repositories.remote.api.MsMiscellaneousApi
import com.laliga.maker.repositories.remote.dto.campaign.CampaignDto
import app.config.RepositoryConfig
import retrofit2.HttpException

class CampaignsRepository(
    config: RepositoryConfig,
    private val miscellaneousApi: MsMiscellaneousApi
) : BaseRepository(config) {

    suspend fun getCampaign(campaignId: String, campaignType: String): CampaignDto {
        val res = miscellaneousApi.getCampaign(
                cacheControl = "no-cache",
                campaignId = campaignId,
                campaignType = campaignType,
                accessToken = accessToken())
        val body = res.body()
        // A successful status with an empty body still throws, so callers only ever receive a
        // non-null CampaignDto.
        if (res.isSuccessful && body != null) {
            return body } else throw HttpException(res)
    }
}
