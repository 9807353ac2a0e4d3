/*
 * Two function objects for the player: one returns the lazily resolved owner's default view-model
 * creation extras, or empty extras, and the other marks playback ended after pinning progress to
 * the full duration.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import status.PlaybackStatus

class CreationExtrasProvider(private val viewModelStoreOwner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved on each call rather than at construction, so it may exist only
        // later than this provider.
        val owner = viewModelStoreOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

class PlaybackEndedHandler(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.progress.value = Pair(viewModel.duration(), viewModel.duration())
        viewModel.playbackState.value = PlaybackStatus.STATE_MEDIA_ITEM_PLAYBACK_ENDED
    }
}
