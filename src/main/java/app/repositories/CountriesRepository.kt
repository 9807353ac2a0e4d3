package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsSettingsApi
import com.laliga.maker.repositories.remote.dto.profile.CountriesDPDto

/** The countries the digital pass's personal data form offers, named in the session's language. */
class CountriesRepository(
    config: RepositoryConfig,
    private val msSettingsApi: MsSettingsApi,
) : BaseRepository(config) {
    suspend fun getCountriesDP(): CountriesDPDto = msSettingsApi.getCountriesDP(getAccessToken(), getLanguage()).requireBody()
}
