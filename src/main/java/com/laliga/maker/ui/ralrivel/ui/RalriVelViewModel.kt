/*
 * Each public loader launches a job in viewModelScope and passes the view model itself to that
 * job, which reaches the use cases and state holders through it. All of these are public. Screens
 * observe the mutableStateOf holders below. loadPersonalData records the pass id, so that retry
 * can reload the same data after it hides the network error.
 */
package com.laliga.maker.ui.ralrivel.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ralrivel.coroutines.DownloadRalriVelJob
import app.ralrivel.coroutines.EditPersonalDataJob
import app.ralrivel.coroutines.LoadCountriesJob
import app.ralrivel.coroutines.LoadPersonalDataJob
import app.ralrivel.coroutines.LoadStreetTypesJob
import app.ralrivel.coroutines.LoginRalriVelJob
import app.repositories.RalriVelError
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelGeneralResponseDto
import kotlinx.coroutines.launch
import ralrivel.model.Countries
import ralrivel.model.PersonalData
import ralrivel.model.RalriVelDownloadResult
import ralrivel.model.StreetTypeList
import ralrivel.usecase.CountriesDPUseCase
import ralrivel.usecase.DownloadRalriVelUseCase
import ralrivel.usecase.EditRalriVelPersonalDataUseCase
import ralrivel.usecase.RalriVelLoginUseCase
import ralrivel.usecase.RalriVelPersonalDataUseCase
import ralrivel.usecase.StreetTypesUseCase
import result.Result

/** The digital pass: its login, its holder's personal data with the form's pickers, and its download. */
class RalriVelViewModel(
    val loginUseCase: RalriVelLoginUseCase,
    val downloadRalriVelUseCase: DownloadRalriVelUseCase,
    val editPersonalDataUseCase: EditRalriVelPersonalDataUseCase,
    val getPersonalDataUseCase: RalriVelPersonalDataUseCase,
    val getCountriesUseCase: CountriesDPUseCase,
    val getStreetTypesUseCase: StreetTypesUseCase,
) : ViewModel() {
    /**
     * The state classes hold only vals, so a screen updates when a new instance is assigned to the
     * matching mutableStateOf holder.
     */
    class LoginState(val hasError: Boolean, val message: String, val loginResult: RalriVelGeneralResponseDto?, val isLoading: Boolean)
    class LoadingState(val isLoading: Boolean, val message: String?)
    class DownloadState(val isLoading: Boolean, val result: Result<RalriVelError, RalriVelDownloadResult>?)
    class PersonalDataLoadState(val result: Result<RalriVelError, PersonalData>?)
    class PersonalDataState(val result: Result<RalriVelError, Boolean>?)
    class CountriesState(val isLoading: Boolean, val countries: Countries)
    class StreetTypesState(val isLoading: Boolean, val streetTypes: StreetTypeList)
    /**
     * Cleared carries no data; resultState is either null or an instance of it.
     */
    class Cleared

    val loginState = mutableStateOf(LoginState(false, "", null, false))
    /**
     * This starts as an empty string, not null, although the type allows null.
     */
    val loginToken = mutableStateOf<String?>("")
    val loadingState = mutableStateOf(LoadingState(false, null))
    val downloadState = mutableStateOf(DownloadState(false, null))
    val personalDataLoadState = mutableStateOf(PersonalDataLoadState(null))
    val personalDataState = mutableStateOf(PersonalDataState(null))
    /**
     * Both pickers start in the loading state, each with a zero and an empty list.
     */
    val countriesState = mutableStateOf(CountriesState(true, Countries(0, emptyList())))
    val streetTypesState = mutableStateOf(StreetTypesState(true, StreetTypeList(0, emptyList())))
    val resultState = mutableStateOf<Cleared?>(null)
    val networkError = mutableStateOf(false)
    /**
     * loadPersonalData sets this and retry reads it. It stays empty until the first load, so a
     * retry before any load passes an empty id.
     */
    private var personalDataId = ""

    fun showNetworkError(show: Boolean) {
        networkError.value = show
    }

    fun login(dpId: String, dpCode: String, dpToken: String, dpSecret: String) {
        // Launches are bound to viewModelScope and are cancelled when the view model is cleared.
        // Calls are not serialized, so two quick logins run at the same time.
        viewModelScope.launch { LoginRalriVelJob(this@RalriVelViewModel, dpId, dpCode, dpToken, dpSecret).execute() }
    }

    fun download(ralriVelId: String) {
        viewModelScope.launch { DownloadRalriVelJob(this@RalriVelViewModel, ralriVelId).execute() }
    }

    fun loadPersonalData(ralriVelId: String) {
        // The id is stored before the launch, so retry reuses it even if this load fails.
        personalDataId = ralriVelId
        viewModelScope.launch { LoadPersonalDataJob(this@RalriVelViewModel, ralriVelId).execute() }
    }

    /** The personal data form's fields, in the order of [PersonalData]. */
    fun editPersonalData(fields: List<String>) {
        viewModelScope.launch {
            // Needs at least 13 fields, at indices 0 to 12. A shorter list throws
            // IndexOutOfBoundsException inside the launched coroutine.
            EditPersonalDataJob(this@RalriVelViewModel, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5],
                fields[6], fields[7], fields[8], fields[9], fields[10], fields[11], fields[12]).execute()
        }
    }

    fun loadCountries() {
        viewModelScope.launch { LoadCountriesJob(this@RalriVelViewModel).execute() }
    }

    fun loadStreetTypes() {
        viewModelScope.launch { LoadStreetTypesJob(this@RalriVelViewModel).execute() }
    }

    /** Loads the personal data again after a failure. */
    suspend fun retry() {
        // Unlike the other loaders, retry is suspend and runs the job in the caller's coroutine,
        // after clearing the error flag.
        showNetworkError(false)
        LoadPersonalDataJob(this, personalDataId).execute()
    }
}
