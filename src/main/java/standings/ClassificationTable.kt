package standings

/** A standings table; visibleRows is the number of rows it shows (all of them, or a preview's window). */
data class ClassificationTable(val visibleRows: Int, val rows: List<ClassificationRow>)

data class ClassificationRow(
    val position: Int,
    val team: ClassificationTeam,
    val points: Int,
    val played: Int,
    val won: Int,
    val drawn: Int,
    val lost: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
)

data class ClassificationTeam(val id: String, val name: String, val shortName: String, val imageUrl: String)
