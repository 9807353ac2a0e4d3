/*
 * Loads privacy policy data from the DSP API for guests and fans. getPrivacyPolicy fetches the
 * policy, writes its major and minor version into the stored guest identifiers and caches its
 * text. The two show methods read the stored fan and guest data to choose a guest, prospect or fan
 * request, and the guest request sends that stored version. Every call throws HttpException on an
 * unsuccessful or bodiless response.
 */
package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import app.local.AuthLocalDataSource
import app.local.FanLocalDataSource
import app.local.GuestLocalDataSource
import app.preferences.DataStorePreferences
import com.laliga.maker.repositories.remote.api.MsDspApi
import com.laliga.maker.repositories.remote.dto.profile.PrivacyPolicyDto
import com.laliga.maker.repositories.remote.dto.profile.ShowPrivacyPolicyDto
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException

class PrivacyPolicyRepository(
    config: RepositoryConfig,
    private val dspApi: MsDspApi,
    private val guestLocalDataSource: GuestLocalDataSource,
    private val fanLocalDataSource: FanLocalDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
    private val contentCache: DataStorePreferences
) : BaseRepository(config) {

    suspend fun getPrivacyPolicy(language: String): PrivacyPolicyDto {
        val response = dspApi.getPrivacyPolicy(getDspToken(), language)
        if (!response.isSuccessful || response.body() == null) {
            throw HttpException(response)
        }

        val policyBody = response.body()!!
        val userIdentifier = guestLocalDataSource.getUserIdentifiers()
        // A missing major or minor is stored as 0. When no identifiers are stored, nothing is
        // written into them.
        userIdentifier?.major = policyBody.major ?: 0
        userIdentifier?.minor = policyBody.minor ?: 0
        guestLocalDataSource.saveUserIdentifiers(userIdentifier)

        // runBlocking waits for the cache write to complete before returning, so the text is
        // stored by the time the caller gets the policy. A null content is cached as an empty
        // string.
        runBlocking {
            contentCache.putString("CONTENT_PRIVACY", policyBody.content ?: "")
        }

        return policyBody
    }

    /**
     * Method invoked for guests and for fans with DRUID registration
     */
    suspend fun getShowPrivacyPolicyDruid(): ShowPrivacyPolicyDto {
        val fanInfo = fanLocalDataSource.getFanUser()
        val identifiers = guestLocalDataSource.getUserIdentifiers()
        authLocalDataSource.getFanToken()

        // A stored fan takes precedence, and the guest path runs only without one. With neither
        // stored, the call fails before any request is made.
        val response = if (fanInfo == null) {
            if (identifiers != null) {
                // The guest version is sent as major.minor, so major 2 and minor 1 become "2.1".
                dspApi.getGuestShowPrivacyPolicy(getDspToken(), "Accept-Language", identifiers.language,
                    "${identifiers.major}.${identifiers.minor}")
            } else {
                throw Exception("Guest and fan are null")
            }
        } else {
            dspApi.getProspectShowPrivacyPolicy(getDspToken(), "Accept-Language", fanInfo.language, "PrivacyName")
        }

        if (!response.isSuccessful || response.body() == null) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    /**
     * Method invoked for guests and for fans with DSP registration
     */
    suspend fun getShowPrivacyPolicyDsp(): ShowPrivacyPolicyDto {
        val fanInfo = fanLocalDataSource.getFanUser()
        val identifiers = guestLocalDataSource.getUserIdentifiers()
        val fanToken = authLocalDataSource.getFanToken()

        // This uses the same guest selection as the DRUID variant, but a fan gets the fan request
        // instead of the prospect request.
        val response = if (fanInfo == null) {
            if (identifiers != null) {
                dspApi.getGuestShowPrivacyPolicy(getDspToken(), "Accept-Language", identifiers.language,
                    "${identifiers.major}.${identifiers.minor}")
            } else {
                throw Exception("Guest and fan are null")
            }
        } else {
            // The fan's language comes from the stored fan token rather than the fan user, and
            // falls back to an empty string when no token is stored.
            dspApi.getFanShowPrivacyPolicy(getDspToken(), "Accept-Language", fanToken?.language ?: "")
        }

        if (!response.isSuccessful || response.body() == null) {
            throw HttpException(response)
        }

        return response.body()!!
    }
}
