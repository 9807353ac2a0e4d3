package util

/** Random ids for items the API sends without one. */
object IdGenerator {
    private val chars = ('a'..'z') + ('0'..'9')

    fun generate(length: Int): String = (1..length).map { chars.random() }.joinToString("")

    fun randomId(length: Int): String = generate(length)
}
