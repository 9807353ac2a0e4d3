package app.viewsize

import androidx.annotation.Px

/**
 * [Size]의 너비 또는 높이 한 축을 나타내는 클래스
 *
 * [Dimension.Undefined]는 값이 정해지지 않은 축, [Dimension.Pixels]는 0보다 큰 픽셀 값이다.
 */
sealed class Dimension {

    /**
     * Single shared instance, so identity comparison is enough and no equals override is needed.
     */
    internal object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }

    internal class Pixels(@Px val pixels: Int) : Dimension() {

        init {
            // Zero and negative sizes are rejected with IllegalArgumentException, so a Pixels
            // value is always at least 1.
            require(pixels > 0) { "px must be > 0." }
        }

        /**
         * Equality is by pixel value, so two instances with the same number are interchangeable as
         * keys.
         */
        override fun equals(other: Any?) = this === other || other is Pixels && pixels == other.pixels
        override fun hashCode() = pixels
        override fun toString() = pixels.toString()
    }
}
