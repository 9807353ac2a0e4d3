/*
 * Loads categories from two services: a filtered or unfiltered list from the staging API, and
 * magazine categories from the content API. Both calls throw HttpException on a failed status or a
 * missing body.
 */
package app.repositories

import app.base.BaseRepository
import com.laliga.maker.repositories.remote.api.MsContentApi
import com.laliga.maker.repositories.remote.api.MsStagingApi
import com.laliga.maker.repositories.remote.dto.category.CategoryDto
import com.laliga.maker.repositories.remote.dto.category.CategoryDtoList
import com.laliga.maker.repositories.remote.dto.page.PresetDto
import com.laliga.maker.repositories.remote.dto.toQueryMap
import app.config.RepositoryConfig
import retrofit2.HttpException

class CategoryRepository(
    config: RepositoryConfig,
    private val stagingApi: MsStagingApi,
    private val contentApi: MsContentApi

) : BaseRepository(config) {

    /**
     * With both defaults, a bare call asks for the unfiltered list with forceRefresh true.
     */
    suspend fun getCategories(dto: PresetDto? = null,forceRefresh: Boolean= true): CategoryDtoList {
        // A null dto selects the endpoint without a query map; otherwise the dto's fields become
        // query parameters.
        val res = if(dto == null)
             stagingApi.getCategoriesNoFilter(boolToString(forceRefresh), accessToken())
        else  stagingApi.getCategories(
            cacheControl = boolToString(forceRefresh),
            accessToken = accessToken(),
            query = dto.toQueryMap())
        val body = res.body()
        if (res.isSuccessful && body != null) {
            // Drop null entries and keep the total in line with what is left
            val data = body.data.orEmpty().filterNotNull()
            // For example, data [a, null, b] becomes [a, b] with total 2, and a missing data list
            // becomes empty with total 0.
            body.data = data
            body.total = data.size
            return body
        } else throw HttpException(res)
    }

    suspend fun getMagazineCategories(forceRefresh: Boolean): List<CategoryDto> {
        val res = contentApi.getMagazineCategories(
            cacheControl = boolToString(forceRefresh),
            accessToken = accessToken())
        val body = res.body()
        if (res.isSuccessful && body != null) {
            // The body is copied into a new ArrayList before it is returned.
            return body.toCollection(ArrayList())
        } else throw HttpException(res)
    }

}
