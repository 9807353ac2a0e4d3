package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repositories.ErrorMapper
import app.repositories.RalriVelError
import kotlinx.coroutines.launch
import result.Result
import timber.log.Timber

/** A screen's data, fetched once it is made; [load] fetches it again (the error's retry). */
abstract class RouteDataViewModel<T>(private val fetch: suspend () -> T) : ViewModel() {
    val data = mutableStateOf<Result<RalriVelError, T>?>(null)

    init {
        load()
    }

    fun load() = loadInto(data) { Result.Success(fetch()) }
}

/** Puts into [state] what [block] gives, or the error it throws; null while it runs. */
fun <T> ViewModel.loadInto(state: MutableState<Result<RalriVelError, T>?>, block: suspend () -> Result<RalriVelError, T>) {
    state.value = null
    viewModelScope.launch {
        state.value = try {
            block()
        } catch (t: Throwable) {
            Timber.d(t)
            Result.Failure(ErrorMapper.toRalriVelError(t))
        }
    }
}
