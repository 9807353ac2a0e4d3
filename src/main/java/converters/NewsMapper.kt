/*
 * Stateless mapping functions that only construct objects and make no calls of their own.
 */
package converters

import com.laliga.maker.repositories.remote.dto.news.NewsDto
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import forms.FormFilter
import model.NewsItem
import model.NewsType

/** News DTOs to news items, and metadata filters to the API's MetadataDto. */
object NewsMapper {
    /**
     * Missing strings become empty and categories with a null id are dropped. Each metadata entry
     * becomes a FormFilter, with an empty id or name where that value is absent. The type comes
     * from the caller, not the DTO.
     */
    fun toNewsItem(dto: NewsDto, type: NewsType): NewsItem = NewsItem(
        id = dto.id.orEmpty(),
        type = type,
        title = dto.title.orEmpty(),
        body = dto.body.orEmpty(),
        publishedAt = dto.publishedAt.orEmpty(),
        imageUrl = dto.image?.url.orEmpty(),
        categories = dto.categories.orEmpty().mapNotNull { it.id },
        metadata = dto.metadataCollection.orEmpty().map { FormFilter(it.id.orEmpty(), it.name.orEmpty()) },
    )

    fun toMetadataDto(filter: FormFilter): MetadataDto = MetadataDto(filter.id, filter.name)
}
