package app.viewsize

import androidx.annotation.MainThread

/**
 * [Size]를 결정하는 인터페이스
 *
 *
 * [DisplaySizeResolver]
 * [FixedSizeResolver]
 */
interface SizeResolver {

    /**
     * Implementations may read view or resource state, so callers must invoke this on the main
     * thread.
     */
    @MainThread
    suspend fun resolveSize(): Size
}
