package app.player

import host.NavigationHost
import links.openLink
import moments.MomentFragment
import pages.PageFragment

abstract class TitleClickHandler<T>(target: T): (Any?) -> Unit{

    class PlayerTitleClick(
        private val viewModel: PlayerViewModel
    ): TitleClickHandler<PlayerViewModel>(viewModel) {
        override fun invoke(p1: Any?) {
            // The cast throws if p1 is null or not a Boolean.
            if(p1 as Boolean){
                viewModel.pendingFlag.set(true)
            }
            // Runs whether or not the flag was set.
            viewModel.update()
        }
    }

    class MomentTitleClick(private val pageFragment: MomentFragment) : TitleClickHandler<MomentFragment>(pageFragment) {
        override fun invoke(p1: Any?) {
            // The cast throws if p1 is null or not a String.
            val link = p1 as String
            // A null or non-host activity fails the check, so nothing opens.
            pageFragment.activity.let {
                if (it is NavigationHost) {
                    it.openLink(link, "Moment title")
                }
            }
        }
    }

    class PageTitleClick(private val fragment: PageFragment): TitleClickHandler<PageFragment>(fragment) {
        override fun invoke(p1: Any?) {
            val link = p1 as String
            fragment.activity.let {
                if (it is NavigationHost) {
                    it.openLink(link, "Page title")
                }
            }
        }
    }
}
