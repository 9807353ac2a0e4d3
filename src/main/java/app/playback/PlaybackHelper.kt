package app.playback

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** Built by PlayBackServiceInjector for each PlayBackService it injects. */
class PlaybackHelper(context: Context, player: ExoPlayer)
