/*
 * Loads the hero configuration from the staging API in the current locale. Failed or bodiless
 * responses throw HttpException, and an empty hero list throws ContentException.
 */
package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import app.errors.ContentException
import app.errors.ErrorCode
import com.laliga.maker.repositories.remote.api.MsStagingApi
import com.laliga.maker.repositories.remote.dto.hero.HeroConfigDto
import retrofit2.HttpException

class HeroRepository constructor(
    config: RepositoryConfig,
    private val api: MsStagingApi
) : BaseRepository(config) {

    suspend fun getHeroConfig(): HeroConfigDto {
        val response = api.getHero("no-cache", locale())
        val body = response.body()
        // If data is null rather than empty, the safe call yields null, so the check is false and
        // the body is returned.
        return if (response.raw().isSuccessful && body != null) {
            // An empty (but present) hero list is reported as a content error
            if (body.data?.isNullOrEmpty() == true) {
                throw ContentException(ErrorCode.HERO.code())
            }
            body
        } else {
            throw HttpException(response)
        }
    }
}
