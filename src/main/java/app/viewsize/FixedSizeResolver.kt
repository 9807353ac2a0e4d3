/*
 * Returns the same Size instance on every call; two resolvers are equal exactly when their sizes
 * are equal.
 */
package app.viewsize

/**
 * 항상 주어진 [Size]를 반환하는 [SizeResolver]
 */
class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun resolveSize() = size

    override fun equals(other: Any?) = this === other || other is FixedSizeResolver && size == other.size
    override fun hashCode() = size.hashCode()
}
