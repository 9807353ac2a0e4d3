/*
 * Maps a player playback error to a playback state on the view model and an error reason, then
 * usually reports it through the global events listener. The reason starts as a failed asset load
 * and changes only for the network and expired cases. Network failures are also sent to the global
 * throwable catcher before the listener, so they are reported twice.
 */
package app.player

import androidx.media3.common.PlaybackException
import app.playable.Asset
import com.blaze.blazesdk.BlazeSDK
import com.blaze.blazesdk.core.models.BlazeResult
import java.util.Date
import remote.result.BlazeInternalError
import remote.result.NoInternetConnectionException
import remote.result.ErrorDomain
import remote.result.ErrorReason
import status.PlaybackStatus

class PlaybackErrorHandler(private val viewModel: PlayerViewModel) : (PlaybackException) -> Unit {
    override fun invoke(error: PlaybackException) {
        // This reason is kept for every branch that ends in the unknown error state.
        var errorReason = ErrorReason.FAILED_TO_LOAD_VIDEO_ASSET
        var shouldCallErrorListeners = true
        viewModel.playbackState.value = when (error.errorCode) {
            // Connection failure and connection timeout are both treated as a lost connection.
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                errorReason = ErrorReason.NO_INTERNET_CONNECTION
                BlazeSDK.globalThrowableCatcher(
                    NoInternetConnectionException("No internet connection."),
                    BlazeInternalError(
                        ErrorDomain.PLAYER,
                        errorReason,
                        "No internet connection.",
                        null,
                    )
                )
                PlaybackStatus.STATE_ERROR_INTERNET_CONNECTION
            }
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                // A playable without a date, or with one after now, is reported as an unknown error
                if (viewModel.currentPlayable()?.expirationDate == null ||
                    viewModel.currentPlayable()?.expirationDate?.after(Date()) == true
                ) {
                    // Example: an expiration date of tomorrow makes after(now) true, so the state
                    // is unknown and the reason stays a failed load.
                    PlaybackStatus.STATE_ERROR_UNKNOWN
                } else {
                    // A date that is not after now: the asset has expired.
                    errorReason = ErrorReason.EXPIRED_ASSET
                    PlaybackStatus.STATE_ERROR_ASSET_EXPIRY
                }
            }
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                val isAssetAnImage = (viewModel.currentPlayable()?.content is Asset)
                if (isAssetAnImage) {
                    // When the content is an Asset, the image error state is set without notifying
                    // listeners.
                    shouldCallErrorListeners = false
                    PlaybackStatus.STATE_ERROR_IMAGE
                } else {
                    PlaybackStatus.STATE_ERROR_UNKNOWN
                }
            }
            else -> PlaybackStatus.STATE_ERROR_UNKNOWN
        }
        // The reported error carries the original exception and its message.
        if (shouldCallErrorListeners) {
            BlazeSDK.globalEventsListener(
                BlazeResult.Error(
                    ErrorDomain.PLAYER,
                    errorReason,
                    error.message,
                    error
                )
            )
        }
    }
}
