/*
 * Opens a news article screen for a tapped item, always titled with the module's configured title
 * label.
 */
package app.home.actions

import androidx.navigation.NavController
import buttons.NavActions
import model.NewsItem
import page.ModuleConfig

class NewsLinkHandler(private val navController: NavController?, private val config: ModuleConfig) : (NewsItem) -> Unit {
    override fun invoke(news: NewsItem) {
        // Without a nav controller the tap is ignored.
        navController?.let {
            NavActions.openNews(
                navController = it,
                id = news.id,
                title = config.labels.title
            )
        }
    }
}
