package consents

data class Consent(
    val id: String,
    val name: String,
    val area: String,
    val scope: String,
    val mandatory: Boolean,
    val userType: List<String>,
    val checked: Boolean,
)

/** The consents a user has given and those they have not. */
data class ConsentsInfo(val consents: List<Consent>, val noConsents: List<Consent>)
