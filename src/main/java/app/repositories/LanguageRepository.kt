/*
 * Reads language lists from the settings API and stores the chosen language in the guest
 * identifiers held by the local data source. Both fetches send "no-cache" and throw HttpException
 * on a failed status or an empty body.
 */
package app.repositories

import app.base.BaseRepository
import com.laliga.maker.repositories.remote.api.MsSettingsApi
import com.laliga.maker.repositories.remote.dto.languages.LanguageResponseDto
import app.config.RepositoryConfig
import xj.UserIdentifiers
import formatters.listFormatter
import app.local.GuestLocalDataSource
import retrofit2.HttpException

class LanguageRepository (
    config: RepositoryConfig,
    private val settingsApi: MsSettingsApi,
    private val guestLocalDataSource: GuestLocalDataSource
) : BaseRepository(config) {

    suspend fun getAppLanguages(): LanguageResponseDto {
        val res = settingsApi.getLanguagesApp("no-cache", accessToken = accessToken())
        val body = res.body()
        if (res.isSuccessful && body != null) {
            return body
        } else throw HttpException(res)
    }

    suspend fun getLanguage(list: ArrayList<String>): LanguageResponseDto {
        // listFormatter turns the list into a single argument, which is sent together with the
        // fixed "locale" value.
        val res =
            settingsApi.getLanguages("no-cache", "locale", listFormatter(list), accessToken = accessToken())
        val body = res.body()
        if (res.isSuccessful && body != null) {
            return body
        } else throw HttpException(res)
    }

    suspend fun saveLanguage(language: String) {
        // This is a read, modify and write-back sequence: the language is set on the stored
        // identifiers, and when nothing is stored, the null is written back unchanged.
        var guest: UserIdentifiers? = guestLocalDataSource.getUserIdentifiers()
        if (guest != null) {
            guest.language = language
        }
        guestLocalDataSource.saveUserIdentifiers(guest)
    }
}
