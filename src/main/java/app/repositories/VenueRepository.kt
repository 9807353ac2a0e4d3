/*
 * Reads stadium data from the layout API: the venue list, one venue's details, and paged FAQs for
 * a venue. Each call sends the no-cache value and the current locale, returns the body on success,
 * and throws HttpException when the call fails or the body is null.
 */
package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsLayoutApi
import com.laliga.maker.repositories.remote.dto.stadium.StadiumDataDto
import com.laliga.maker.repositories.remote.dto.stadium.StadiumFAQSListDto
import com.laliga.maker.repositories.remote.dto.stadium.VenuesListDto
import retrofit2.HttpException

class VenueRepository constructor(
    config: RepositoryConfig,
    private val api: MsLayoutApi
) : BaseRepository(config) {

    suspend fun getVenues(): VenuesListDto {
        val response = api.getVenuesList("no-cache", locale())
        val body = response.body()
        return if (response.raw().isSuccessful && body != null) {
            body
        } else {
            throw HttpException(response)
        }
    }

    suspend fun getVenue(stadiumId: String): StadiumDataDto {
        val response = api.getVenue("no-cache", stadiumId, locale())
        val body = response.body()
        return if (response.raw().isSuccessful && body != null) {
            body
        } else {
            throw HttpException(response)
        }
    }

    /**
     * FAQs are requested five at a time, a size fixed here. The page is passed through unchanged,
     * so the caller decides the numbering.
     */
    suspend fun getStadiumFaqs(stadiumId: String, page: Int): StadiumFAQSListDto {
        val response = api.getVenueFAQS("no-cache", stadiumId, page, 5, locale())
        val body = response.body()
        return if (response.raw().isSuccessful && body != null) {
            body
        } else {
            throw HttpException(response)
        }
    }
}
