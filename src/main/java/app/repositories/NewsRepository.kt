/*
 * Fetches news from the content API, returning DTOs or throwing. Every method passes the
 * cache-control string built from forceRefresh and the base repository's access token. A
 * successful response with a body is returned. Except for the detail call, a body whose data list
 * is empty becomes a ContentException with an error code. Any other failure becomes an
 * HttpException.
 */
package app.repositories

import com.laliga.maker.repositories.remote.api.MsContentApi
import com.laliga.maker.repositories.remote.dto.FilterDto
import com.laliga.maker.repositories.remote.dto.encodeQueryMap
import com.laliga.maker.repositories.remote.dto.news.NewsDto
import com.laliga.maker.repositories.remote.dto.news.NewsDtoList
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import com.laliga.maker.repositories.remote.dto.page.PresetDto
import com.laliga.maker.repositories.remote.dto.toQueryMap
import retrofit2.HttpException
import app.base.BaseRepository
import app.config.RepositoryConfig
import app.errors.ContentException
import app.errors.ErrorCode

class NewsRepository(
    config: RepositoryConfig,
    val api: MsContentApi
) : BaseRepository(config) {

    suspend fun getFilteredNewsNotSorted(
        dto: PresetDto, forceRefresh: Boolean
    ): NewsDtoList {
        // Always asks for the first page; the limit falls back to 4 when the preset has none.
        val response = api.getFilteredNewsNotSorted(
            cacheControl = boolToString(forceRefresh),
            accessToken = accessToken(),
            page = 1,
            limit = dto.limit?.toInt() ?: 4,
            filter = dto.toQueryMap()
        )

        return if (response.isSuccessful && response.body() != null) {
            with(response.body()!!) {
                // An empty result is treated as an error, so callers never receive an empty list
                // from this method.
                if (data.isEmpty()) throw ContentException(ErrorCode.LATEST_NEWS.code())
                else this
            }
        } else {
            throw HttpException(response)
        }
    }

    suspend fun getLatestNews(
        dto: PresetDto, forceRefresh: Boolean
    ): NewsDtoList {
        // Same preset-to-query mapping as the method above, but without a page argument.
        val response = api.getLatestNews(
            cacheControl = boolToString(forceRefresh), accessToken = accessToken(),
            limit = dto.limit?.toInt() ?: 4, filter = dto.toQueryMap()
        )

        return if (response.isSuccessful && response.body() != null) {
            with(response.body()!!) {
                if (data.isEmpty()) throw ContentException(ErrorCode.LATEST_NEWS.code())
                else this
            }
        } else {
            throw HttpException(response)
        }
    }

    suspend fun getNewsDetail(id: String, forceRefresh: Boolean): NewsDto {
        // Arguments are positional, in the order cache control, id, access token.
        val response = api.getNewsDetail(
            boolToString(forceRefresh), id, accessToken()
        )

        // Unlike the list methods, no emptiness check is made on the detail body.
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    suspend fun getNextNews(publishedBefore: String, forceRefresh: Boolean): NewsDtoList {
        // Requests exactly one item whose publishedAt is strictly less ("lt") than the given
        // value.
        val response = api.getLatestNews(
            limit = 1, cacheControl = boolToString(forceRefresh),
            accessToken = accessToken(),
            filter = listOf(
                FilterDto(
                    field = "publishedAt",
                    operation = "lt",
                    value = publishedBefore
                )
            ).encodeQueryMap()
        )

        return if (response.isSuccessful && response.body() != null) {
            with(response.body()!!) {
                if (data.isEmpty()) throw ContentException(ErrorCode.LATEST_NEWS.code())
                else this
            }
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Adds a filter only for each non-empty input, then requests up to 3 items.
     */
    suspend fun getRelatedNews(
        excludedId: String, categories: String,
        metadata: List<MetadataDto>, forceRefresh: Boolean
    ): NewsDtoList {
        val filter = mutableListOf<FilterDto>()

        if (metadata.isNotEmpty()) {
            var joinedMetadata = ""
            // Metadata ids are joined with commas, and the trailing comma is then removed: ids "a"
            // and "b" give "a,b," and then "a,b".
            metadata.forEach {
                joinedMetadata += "${it.id},"
            }
            // "containsAll" requires every listed metadata id to be present on a returned item.
            filter += FilterDto(
                field = "metadataCollection", value = joinedMetadata.removeSuffix(","),
                operation = "containsAll"
            )
        }

        if (excludedId.isNotEmpty()) {
            // Keeps the item with this id out of its own related list.
            filter += FilterDto(
                field = "id",
                operation = "neq",
                value = excludedId
            )
        }

        if (categories.isNotEmpty()) {
            // The categories string is passed as given to the "in" operation, without splitting or
            // validation.
            filter += FilterDto(
                field = "categories",
                operation = "in",
                value = categories
            )
        }

        // If all three inputs are empty, the filter list is empty and the query runs unfiltered.
        val response = api.getLatestNews(
            limit = 3, accessToken = accessToken(), cacheControl = boolToString(forceRefresh),
            filter = filter.encodeQueryMap()
        )

        return if (response.isSuccessful && response.body() != null) {
            with(response.body()!!) {
                // Empty related results use the RELATED_NEWS code rather than LATEST_NEWS.
                if (data.isEmpty()) throw ContentException(ErrorCode.RELATED_NEWS.code())
                else this
            }
        } else {
            throw HttpException(response)
        }
    }

}
