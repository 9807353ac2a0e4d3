package app.session

import java.util.Locale

/**
 * The app's session: one instance, from AppComponent.sessionProvider. The token, user and profile
 * stay empty for a guest; a sign-in (ProfileRepository.fillSession) sets them from what it stored.
 */
class Session {
    var language: String = Locale.getDefault().language
    // The signed-in fan's API token; empty for a guest.
    var accessToken: String = ""
    var userProfile: Profile? = null
    var currentUser: User? = null

    // The same user and profile, under the names the notification settings read them by.
    @get:JvmName("user")
    val user: User? get() = currentUser
    val profile: Profile? get() = userProfile

    // The signed-in user, or an empty one when nobody is signed in.
    fun getUser(): User = currentUser ?: User()

    class Profile(val id: String? = null, val externalId: String? = null)

    class User(
        val id: String? = null,
        val fallbackId: String? = null,
        val email: String? = null,
        val username: String? = null,
        val pageId: String? = null,
    )
}
