package remote.result

/** The player's outcome of an operation: BlazeInternalSuccess or BlazeInternalError. */
sealed class BlazeInternalResult

/** The player's outcome of a remote response. */
sealed class BlazeInternalRemoteResponse
