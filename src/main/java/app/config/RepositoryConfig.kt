package app.config

import app.session.Session

/**
 * What the repositories read their tokens and language from (the session) and their settings: the
 * API key and the path prefix of the user-scoped endpoints, relative to the API base URL.
 */
class RepositoryConfig(val session: Session, val apiKey: String, val baseUrl: String = "")
