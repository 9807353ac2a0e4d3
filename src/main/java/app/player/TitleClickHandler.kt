/*
 * Title click handlers taking one untyped argument: the player variant reads it as a Boolean that
 * can raise the view model's pending flag before an update, and the moment and page variants open
 * it as a link through the hosting activity, tagged by source.
 */
package app.player

import host.NavigationHost
import links.openLink
import moments.MomentFragment
import pages.PageFragment

abstract class TitleClickHandler<T>(target: T): (Any?) -> Unit{

    class PlayerTitleClick(
        private val viewModel: PlayerViewModel
    ): TitleClickHandler<PlayerViewModel>(viewModel) {
        override fun invoke(pending: Any?) {
            // The cast throws if pending is null or not a Boolean.
            if(pending as Boolean){
                viewModel.pendingFlag.set(true)
            }
            viewModel.update()
        }
    }

    class MomentTitleClick(private val pageFragment: MomentFragment) : TitleClickHandler<MomentFragment>(pageFragment) {
        override fun invoke(url: Any?) {
            // The cast throws if url is null or not a String.
            val link = url as String
            pageFragment.activity.let {
                // A null activity, or one that is not a navigation host, fails this check, so the
                // click is ignored.
                if (it is NavigationHost) {
                    it.openLink(link, "Moment title")
                }
            }
        }
    }

    class PageTitleClick(private val fragment: PageFragment): TitleClickHandler<PageFragment>(fragment) {
        override fun invoke(url: Any?) {
            // The same cast rule as in the moment handler applies here.
            val link = url as String
            fragment.activity.let {
                if (it is NavigationHost) {
                    it.openLink(link, "Page title")
                }
            }
        }
    }
}
