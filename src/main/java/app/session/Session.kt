package app.session

import java.util.Locale

/**
 * The app's session: one instance, from AppComponent.sessionProvider. The users stay null until a
 * sign-in sets them.
 */
class Session {
    var language: String = Locale.getDefault().language
    // The signed-in fan's API token; empty for a guest.
    var accessToken: String = ""
    var userProfile: Profile? = null
    var currentUser: User? = null

    // The signed-in user, or an empty one when nobody is signed in.
    fun getUser(): User = currentUser ?: User()

    class Profile(val id: String? = null, val externalId: String? = null)

    class User(val email: String? = null, val username: String? = null, val pageId: String? = null)
}
