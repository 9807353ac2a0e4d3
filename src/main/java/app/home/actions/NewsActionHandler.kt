/*
 * Opens a news article screen and picks the screen title from the module's labels.
 */
package app.home.actions

import androidx.navigation.NavController
import buttons.NavActions
import model.NewsItem
import page.ModuleConfig

class NewsActionHandler(private val navController: NavController?, private val config: ModuleConfig) : (NewsItem, Boolean) -> Unit {
    override fun invoke(news: NewsItem, isExpandLink: Boolean) {
        navController?.let {
            // True selects the expand label and false the collapse label; the same article id is
            // opened either way.
            val title = if (isExpandLink) config.labels.expandLabel else config.labels.collapseLabel
            NavActions.openNews(navController = it, id = news.id, title = title)
        }
    }
}
