package app.viewsize

/**
 * 너비와 높이 [Dimension]으로 이루어진 크기
 *
 * @see [DisplaySizeResolver]
 * @see [FixedSizeResolver]
 * @see [ViewSizeResolver]
 */
data class Size(val width: Dimension, val height: Dimension) {

    /**
     * ORIGINAL is the size with neither axis defined.
     */
    companion object {
        /** 너비와 높이가 모두 [Dimension.Undefined]인 크기 */
        @JvmField
        val ORIGINAL: Size = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
