/*
 * Simulates playback progress for an asset, then jumps progress to the full duration and requests
 * the next item.
 */
package app.player

import app.playable.Asset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import time.durationOf

/**
 * The elapsed count lives in a shared reference, so the caller sees each tick and a cancelled run
 * keeps its position. Example: a duration of 400 starting from 0 emits 160, 320 and 480, then
 * stops.
 */
suspend fun tickPosition(asset: Asset, elapsedRef: Ref.LongRef, viewModel: PlayerViewModel) {
    val total = durationOf(asset.duration)
    // advances the elapsed time in 160 ms steps until it passes the asset's duration
    if (elapsedRef.element <= asset.duration) {
        delay(160L)
        while (true) {
            elapsedRef.element += 160L
            viewModel.progress.value = Pair(elapsedRef.element, total)
            if (elapsedRef.element > asset.duration) break
            delay(160L)
        }
    }
    viewModel.progress.value = Pair(viewModel.duration(), viewModel.duration())
    viewModel.commands.postValue(PlayerCommand.NEXT)
}
