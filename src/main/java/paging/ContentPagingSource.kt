/*
 * Loads numbered pages of news through a fetch that subclasses supply, with a filter built once
 * from the category and metadata. Each load fetches one page, sends non-success or bodiless
 * responses down the same error path as network failures, and works out the neighbouring keys from
 * the reported total.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.repositories.DomainError
import app.repositories.ErrorMapper
import com.laliga.maker.repositories.remote.dto.news.NewsDto
import com.laliga.maker.repositories.remote.dto.news.NewsDtoList
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import com.laliga.maker.repositories.remote.dto.page.PresetDto
import com.laliga.maker.repositories.remote.dto.toQueryMap
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Pages 1, 2, ... of [pageSize] contents of the categories [query] (comma-separated, none when
 * empty) that hold every one of [metadata]. A failed load is reported to [onError] and ends in
 * LoadResult.Error; each page loaded goes to [onPage].
 */
abstract class ContentPagingSource(
    private val pageSize: Int,
    query: String,
    metadata: List<MetadataDto>,
    private val onError: (DomainError) -> Unit,
    private val onPage: (NewsDtoList) -> Unit = {},
) : PagingSource<Int, NewsDto>() {
    // An empty query gives no category. Any other query becomes a single list entry and is not
    // split here.
    private val filter = PresetDto(categories = listOf(query).filter { it.isNotEmpty() }, metadata = metadata).toQueryMap()

    protected abstract suspend fun fetch(page: Int, limit: Int, filter: Map<String, String>): Response<NewsDtoList>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsDto> {
        val page = params.key ?: 1
        return try {
            val response = fetch(page, pageSize, filter)
            val body = response.body()
            // A success with no body is treated as an HTTP error, so both cases end up in
            // failed().
            if (!response.isSuccessful || body == null) throw HttpException(response)
            onPage(body)
            // Page 1 has no previous key. There is a next key only while page * pageSize is below
            // total, and a null total counts as 0. For example, with pageSize 20 and total 45,
            // page 2 gives next key 3 and page 3 gives none.
            LoadResult.Page(body.data, if (page > 1) page - 1 else null, if (page * pageSize < (body.total ?: 0)) page + 1 else null)
        } catch (e: IOException) {
            failed(e)
        } catch (e: HttpException) {
            failed(e)
        }
    }

    private fun failed(e: Exception): LoadResult<Int, NewsDto> {
        onError(ErrorMapper.map(e))
        return LoadResult.Error(e)
    }

    // Returns the anchored page's own number: prevKey + 1, or else nextKey - 1. A null here makes
    // load restart from page 1.
    override fun getRefreshKey(state: PagingState<Int, NewsDto>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it) }?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
}
