package state

import app.repositories.RalriVelError
import result.Result
import standings.ClassificationTable

/** A standings table as a screen shows it: the last result, and whether a load is running. */
data class ClassificationState(val result: Result<RalriVelError, ClassificationTable?>, val isLoading: Boolean)
