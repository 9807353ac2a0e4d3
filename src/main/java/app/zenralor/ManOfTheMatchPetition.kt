/*
 * Pairs a total count with the entries; nothing here checks total against data's size.
 */
package app.zenralor

data class ManOfTheMatchPetition(
    val total: Int,
    val data: List<ManOfTheMatch>
)
