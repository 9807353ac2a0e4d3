package config

/** The football data source a module reads: the club's own, the league's master data, or both. */
enum class ApiEnvironment {
    CLIENT, MASTER, MIXED;

    fun value(): String = name.lowercase()
    fun apiValue(): String = value()
}
