package identities

/** The fan's ids in other services, by service name (att, clientDspId ...). */
data class ExternalIdentitiesModel(val identities: Map<String, String>)
