package app.base

import app.config.RepositoryConfig

/** The tokens, API key, endpoint prefix and language every repository call sends. */
open class BaseRepository(private val config: RepositoryConfig) {
    fun getAccessToken(): String = config.session.accessToken
    fun accessToken(): String = getAccessToken()
    fun getToken(): String = getAccessToken()
    fun getDspToken(): String = getAccessToken()
    fun dspAccessToken(): String = getAccessToken()
    fun sessionToken(): String = getAccessToken()
    fun currentToken(): String = getAccessToken()
    fun bearerToken(): String = "Bearer ${getAccessToken()}"
    fun apiKey(): String = config.apiKey
    fun getBaseUrl(): String = config.baseUrl
    fun baseUrl(): String = getBaseUrl()
    fun endpointPrefix(): String = getBaseUrl()
    fun getLanguage(): String = config.session.language
    fun locale(): String = getLanguage()
    fun currentLanguage(): String = getLanguage()

    companion object {
        /** The Cache-Control value of a request: a forced refresh skips the caches. */
        fun cacheKey(forceRefresh: Boolean): String = if (forceRefresh) "no-cache" else "max-age=300"
        fun boolToString(forceRefresh: Boolean): String = cacheKey(forceRefresh)
    }
}
