/*
 * Exercises the account-side repositories against the server that StandIn starts for each test.
 * Covered are token exchange and refresh, a user lookup that fills a local cache, the
 * privacy-policy version kept on the stored guest, guest updates, languages, cancelling a share
 * link and single sign-out. Guest state is set up and checked through the same guest local data
 * source the repositories read and write. That lets a test store a guest, call a repository, and
 * then read back what the repository changed.
 */
package app.repositories

import deeplink.DeeplinkGenerator
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import xj.UserIdentifiers

/** Identity, guest, privacy policy, languages and share links through the repositories AppComponent builds. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    /**
     * As a JUnit rule, the server starts before every test and stops after it, and the API base
     * URL is pointed at it before any test body runs.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, so each use asks the application for its generated component at that moment
     * instead of holding one from construction time.
     */
    private val component get() = standIn.component

    /**
     * Stores guest identifiers directly in local storage, so a repository call that follows finds
     * an existing guest; runBlocking lets the plain helper call the suspend save.
     */
    private fun storeGuest(guest: UserIdentifiers) = runBlocking { component.guestLocalDataSourceProvider.get().saveUserIdentifiers(guest) }

    /**
     * Reads the stored guest back after a repository call; the !! fails the test at once if no
     * guest is stored.
     */
    private fun storedGuest() = runBlocking { component.guestLocalDataSourceProvider.get().getUserIdentifiers()!! }

    @Test
    fun tokenExchangeStoresTheFanTokenAndARefreshReplacesIt() = runBlocking {
        val repository = component.profileRepositoryProvider.get()
        val auth = component.authLocalDataSourceProvider.get()
        // The exchange also saves the fan token locally, which is why the stored access token must
        // equal the returned one.
        val exchanged = repository.getTokenUser("ana@example.com")
        assertEquals(exchanged.accessToken, auth.getFanToken()!!.accessToken)

        val refreshed = repository.refreshTokenUser(exchanged.refreshToken!!)
        val stored = auth.getFanToken()!!
        // A refresh must issue a new access token and replace both stored tokens with the
        // refreshed pair.
        assertNotEquals(exchanged.accessToken, refreshed.accessToken)
        assertEquals(listOf(refreshed.accessToken, refreshed.refreshToken), listOf(stored.accessToken, stored.refreshToken))

        // Reusing the first refresh token is refused with HTTP 401, and the stored token is still
        // the refreshed one, so a failed refresh neither overwrites nor clears it.
        val reused = assertThrows(HttpException::class.java) { runBlocking { repository.refreshTokenUser(exchanged.refreshToken!!) } }
        assertEquals(401, reused.code())
        assertEquals(stored, auth.getFanToken())
    }

    @Test
    fun uenoUserIsCachedOnceAndThenUpdated() = runBlocking {
        val token = component.profileRepositoryProvider.get().getTokenUser("ana@example.com").accessToken!!
        val ueno = component.uenoRepositoryProvider.get()
        assertEquals("ana@example.com", ueno.getUserUeno(null, token, "ws")!!.email!!.value)
        // The same lookup runs a second time, with a user already cached; the cache must still
        // hold the same email afterwards.
        ueno.getUserUeno(null, token, "ws")
        assertEquals("ana@example.com", component.fanLocalDataSourceProvider.get().cachedUser()!!.email)
        // An unknown token fails as an HttpException with code 401, not as a null user.
        val unknown = assertThrows(HttpException::class.java) { runBlocking { ueno.getUserUeno(null, "nobody", "ws") } }
        assertEquals(401, unknown.code())
    }

    @Test
    fun privacyPolicyVersionIsStoredAndCheckedForTheGuest() = runBlocking {
        val repository = component.privacyPolicyRepositoryProvider.get()
        // With neither a guest nor a fan stored, this check throws with exactly this message.
        val noUser = assertThrows(Exception::class.java) { runBlocking { repository.getShowPrivacyPolicyDsp() } }
        assertEquals("Guest and fan are null", noUser.message)

        storeGuest(UserIdentifiers(guestId = "guest-1", language = "en", major = 1))
        // The guest holds version 1 with no minor, older than the served policy, so this check
        // reports it as not current.
        assertFalse(repository.getShowPrivacyPolicyDruid().isActualVersion)
        // Fetching the policy writes its version 2.1 onto the guest and its text under
        // CONTENT_PRIVACY; after that, the second check reports the current version.
        assertEquals("Privacy policy 2.1 ...", repository.getPrivacyPolicy("en").content)
        assertEquals(2 to 1, storedGuest().let { it.major to it.minor })
        assertEquals("Privacy policy 2.1 ...", component.dataStorePreferencesProvider.get().getString("CONTENT_PRIVACY"))
        assertTrue(repository.getShowPrivacyPolicyDsp().isActualVersion)
    }

    @Test
    fun guestUpdateKeepsTheStoredCountryAndProvince() = runBlocking {
        val repository = component.guestUserRepositoryProvider.get()
        storeGuest(UserIdentifiers(guestId = "guest-1", countryId = "PT", provinceId = "L"))
        // Only email, phone and external ids are passed; the read-back shows that the stored PT
        // and L survive the update.
        repository.putGuestUser("eva@example.com", "600000001", listOf("ext-1"), emptyList())
        val guest = repository.getGuestUser("guest-1")
        assertEquals(listOf("eva@example.com", "600000001", "PT", "L"), listOf(guest.email, guest.phone, guest.countryId, guest.provinceId))
        assertEquals(listOf("ext-1"), guest.externalIDS)
    }

    @Test
    fun appLanguagesAndLanguagesByLocaleAndTheChosenOneIsStored() = runBlocking {
        val repository = component.languageRepositoryProvider.get()
        assertEquals(listOf("es", "en"), repository.getAppLanguages().data!!.map { it.id })
        // Although the locales are passed ca first, the result is en then ca, so the order does
        // not follow the argument; region suffixes are reduced to language ids.
        assertEquals(listOf("en", "ca"), repository.getLanguage(arrayListOf("ca-ES", "en-GB")).data!!.map { it.id })
        storeGuest(UserIdentifiers(guestId = "guest-1", language = "es"))
        // Saving a language rewrites the stored guest's language from es to en.
        repository.saveLanguage("en")
        assertEquals("en", storedGuest().language)
    }

    @Test
    fun aShareLinkWhoseCallerLeavesIsCancelledNotFailed() = runBlocking {
        val generator = DeeplinkGenerator(component.deeplinkRepositoryProvider.get())
        var result: Any? = null
        // UNDISPATCHED runs the body up to its first suspension before launch returns, so cancel
        // lands while getDeeplink is in flight. join then waits for it to end. A null result means
        // getDeeplink never returned. If the child had failed with anything other than
        // cancellation, runBlocking would have thrown here.
        launch(start = CoroutineStart.UNDISPATCHED) { result = generator.getDeeplink("https://club.example.com/news/win-opener") }.apply { cancel() }.join()
        assertNull(result)
    }

    @Test
    fun sportsAllianceSingleSignOutEndsTheSession() = runBlocking {
        val repository = component.sportsAllianceRepositoryProvider.get()
        // A username/password sign-in gives the session and user ids that sign-out needs.
        val token = repository.postUserAuthToken(mapOf("username" to "ana", "password" to "secret"))
        repository.singleSignOutRequest(token.sessionId!!, token.userId!!)
        // The first sign-out ended the session, so a second one with the same ids fails. The
        // expected message carries the exception class name before the text.
        val again = assertThrows(Exception::class.java) { runBlocking { repository.singleSignOutRequest(token.sessionId!!, token.userId!!) } }
        assertEquals("java.lang.Exception: Session not found", again.message)
    }
}
