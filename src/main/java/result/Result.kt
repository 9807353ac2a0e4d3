package result

/**
 * The outcome of a call: a [Success] holding its value or a [Failure] holding its error.
 */
sealed class Result<out E, out V> {
    data class Success<out V>(val value: V) : Result<Nothing, V>()
    data class Failure<out E>(val error: E) : Result<E, Nothing>()

    /** The value of a success; null for a failure. */
    fun value(): V? = (this as? Success)?.value
}

/**
 * Makes a `when` over a sealed type an expression, so a missing branch does not compile.
 */
val <T> T.exhaustive: T
    get() = this
