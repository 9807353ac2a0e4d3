/*
 * Asks the content API to generate a deeplink for a resource URL, authorized with the repository
 * token, and returns the decoded body.
 */
package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsContentApi
import com.laliga.maker.repositories.remote.dto.deeplink.DeeplinkDto
import retrofit2.HttpException

class DeeplinkRepository(
    config: RepositoryConfig,
    private val contentApi: MsContentApi,
) : BaseRepository(config) {
    suspend fun getDeeplinkGenerator(resourceUrl: String): DeeplinkDto {
        val response =
            contentApi.getDeeplinkGenerator(
                cacheControl = "no-cache",
                authorization = getToken(),
                mapper = "url",
                raw = resourceUrl,
            )

        // A successful status with an empty body is treated as a failure as well, so the non-null
        // assertion below cannot throw.
        if (!response.isSuccessful || response.body() == null) {
            throw HttpException(response)
        }

        return response.body()!!
    }
}
