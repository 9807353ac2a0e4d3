/*
 * Opens a news item by its id and passes one of the module's labels as the title.
 */
package app.home.actions

import androidx.navigation.NavController
import page.ModuleConfig as Module
import model.NewsItem
import buttons.navigateToNews

class NewsNavigationLambda(
    private val controller: NavController?,
    private val module: Module
) : (NewsItem, Boolean) -> Unit {
    override fun invoke(news: NewsItem, fullNews: Boolean) {
        controller?.let {
            // fullNews true selects the expand label and false the collapse label; a null
            // controller skips navigation entirely.
            val title =
                if (fullNews) module.labels.expandLabel else module.labels.collapseLabel
            it.navigateToNews(
                news.id,
                moduleTitle = title
            )
        }
    }
}
