package app.player

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.playable.Playable
import java.util.concurrent.atomic.AtomicBoolean
import status.PlaybackStatus

/** The player's state: the current item, its progress (elapsed, total), status and commands. */
class PlayerViewModel : ViewModel() {
    val state = mutableStateOf<PlayerState>(InitialState(null))
    val progress = mutableStateOf(0L to 0L)
    val playbackState = mutableStateOf<PlaybackStatus?>(null)
    val commands = MutableLiveData<PlayerCommand>()
    val isReady = mutableStateOf(false)
    val pendingFlag = AtomicBoolean(false)

    fun currentPlayable(): Playable? = when (val current = state.value) {
        is InitialState -> current.playable
        is ReadyToPrepareUIState -> current.playable
        is ReadyToPlayState -> current.playable
    }

    /** The current item's total duration, as last published with the progress. */
    fun duration(): Long = progress.value.second

    /** Applies a pending pause: the player is not ready until its ready flag is set again. */
    fun update() {
        if (pendingFlag.getAndSet(false)) isReady.value = false
    }
}
