package rn

/** Reads a value of type [T] from its text. */
fun interface ValueParser<T> {
    fun parse(value: String): T
}
