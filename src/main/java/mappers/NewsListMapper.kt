/*
 * Turns a news list response into domain news items in response order, each one tagged
 * NewsType.LIST.
 */
package mappers

import com.laliga.maker.repositories.remote.dto.news.NewsDtoList
import converters.NewsMapper
import model.NewsItem
import model.NewsType

object NewsListMapper {
    fun toNewsItems(list: NewsDtoList): List<NewsItem> = list.data.map { NewsMapper.toNewsItem(it, NewsType.LIST) }
}
