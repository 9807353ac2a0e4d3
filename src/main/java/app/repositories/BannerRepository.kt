/*
 * Fetches one banner for a given banner and section ID from the layout API in the current locale.
 * It returns the decoded body, or throws HttpException when the call fails or the body is null.
 */
package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsLayoutApi
import com.laliga.maker.repositories.remote.dto.banner.BannerDto
import retrofit2.HttpException

class BannerRepository constructor(
    config: RepositoryConfig,
    private val api: MsLayoutApi
) : BaseRepository(config) {

    suspend fun getBanner(bannerId: String, sectionId: String): BannerDto {
        val response = api.getBanner("no-cache", bannerId, sectionId, locale())
        val body = response.body()
        return if (response.raw().isSuccessful && body != null) {
            body
        } else {
            throw HttpException(response)
        }
    }
}
