/*
 * Loads a page by the pageId navigation argument as soon as it is created, fills in campaign
 * sponsors for its modules and, for a page other than the user's own, fetches that page's branding
 * before publishing the result. Compose-observable states carry the outcome: pageState holds the
 * latest page result and a loading flag, and readyState is false only while branding is being
 * fetched. The hidden-page extension reads and writes the hidden-page and error states. All
 * loading runs in viewModelScope, so it is cancelled with the view model.
 */
package app.home.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import campaign.GetCampaignUseCase
import page.ModuleConfig as Module
import page.Page
import model.GridType as SectionType
import kotlinx.coroutines.launch
import result.Result
import app.repositories.RalriVelError
import wd.BaseScreenViewModel
import ub.GetBrandingsByIdUseCase
import ub.GetHiddenPageUseCase
import vd.GetPageUseCase
import ya.BrandingModel
import app.session.Session

class GenericScreenViewModel(
    savedStateHandle: SavedStateHandle,
    private val session: Session,
    private val getPageUseCase: GetPageUseCase,
    val getHiddenPageUseCase: GetHiddenPageUseCase,
    private val getBrandingsByIdUseCase: GetBrandingsByIdUseCase,
    private val getCampaignUseCase: GetCampaignUseCase
) : BaseScreenViewModel() {
    var hasLoadedSponsors: Boolean = false

    var branding: BrandingModel? = null
    internal val pageTitle = mutableStateOf<String>("")
    /**
     * A missing pageId argument becomes an empty string, which is still passed to getPageUseCase.
     */
    val pageId: String = savedStateHandle["pageId"] ?: ""
    /**
     * toBoolean gives true only for a case-insensitive "true", so a missing argument means false.
     */
    val hasTabBar: Boolean = savedStateHandle.get<String>("tabBar").toBoolean()
    /**
     * Starts true and is cleared only by getHiddenPage after a successful hidden-page load.
     */
    val isLoading = mutableStateOf(true)
    val hasHiddenPageError = mutableStateOf(false)

    /**
     * Backs isReady; getPage sets it to false only while it fetches branding for a page that is
     * not the user's own.
     */
    private val readyState = mutableStateOf(true)

    val isReady: Boolean
        get() = readyState.value

    val pageState = mutableStateOf(UiStatePage())
    val hiddenPageState: MutableState<UiStatePassword> = mutableStateOf(UiStatePassword())
    val brandings: MutableState<List<Module>> = mutableStateOf(emptyList())

    /**
     * The default is not loading with a successful null page, meaning nothing has been loaded yet.
     */
    data class UiStatePage(
        val loading: Boolean = false,
        val pageInfo: Result<RalriVelError, Page?> = Result.Success(null)
    )

    data class UiStatePassword(
        val pageInfo: Result<RalriVelError, Page?> = Result.Success(null)
    )

    // Loads the campaign sponsor of every module on the page, including modules inside tabs
    private suspend fun setSponsorsForModule(page: Page) {
        // A tab section with at least one tab reads modules from each tab's content; every other
        // section, including a tab section with no tabs, reads its own modules list.
        for (section in page.sections) {
            if (section.type == SectionType.TAB && section.tabs.isNotEmpty()) {
                for (tab in section.tabs) {
                    // Tabs without content are skipped.
                    val modules = tab.content?.modules ?: continue
                    for (module in modules) {
                        val campaignId = module.campaignId ?: continue
                        // Campaigns are fetched one at a time, in order; a failure leaves that
                        // module's sponsor unchanged and moves on to the next module.
                        when (val result = getCampaignUseCase(campaignId, session.language)) {
                            is Result.Success -> module.settings.sponsor = result.value.sponsor
                            is Result.Failure -> Unit
                        }
                    }
                }
            } else {
                for (module in section.modules) {
                    val campaignId = module.campaignId ?: continue
                    when (val result = getCampaignUseCase(campaignId, session.language)) {
                        is Result.Success -> module.settings.sponsor = result.value.sponsor
                        is Result.Failure -> Unit
                    }
                }
            }
        }
    }

    fun getPage() {
        viewModelScope.launch {
            // Publishing a loading state first replaces any earlier result until this fetch
            // finishes.
            pageState.value = UiStatePage(loading = true)
            when (val pageInfo = getPageUseCase(pageId)) {
                is Result.Success -> {
                    // Sponsors are written into the page's modules in place before the page is
                    // published, so the published page already carries them.
                    setSponsorsForModule(pageInfo.value)
                    val currentPageId = pageInfo.value.id
                    // Branding is fetched only when the loaded page has an id that differs from
                    // the user's page id; e.g. user page "a" with loaded page "b" fetches
                    // branding, while loaded page "a" does not.
                    if (currentPageId.isNotEmpty() && session.getUser().pageId != currentPageId) {
                        readyState.value = false
                        // A branding failure is ignored: branding keeps its earlier value and the
                        // page is still published.
                        when (val result = getBrandingsByIdUseCase(currentPageId)) {
                            is Result.Success -> {
                                branding = result.value
                                readyState.value = true
                                pageState.value = UiStatePage(pageInfo = pageInfo)
                            }
                            is Result.Failure -> {
                                readyState.value = true
                                pageState.value = UiStatePage(pageInfo = pageInfo)
                            }
                        }
                    } else {
                        readyState.value = true
                        pageState.value = UiStatePage(pageInfo = pageInfo)
                    }
                }
                is Result.Failure -> {
                    // On failure readyState is left as it is, and the failure result is published
                    // with loading false.
                    pageState.value = UiStatePage(pageInfo = pageInfo)
                }
            }
        }
    }

    /**
     * The first load starts at construction, so the screen does not have to call getPage.
     */
    init {
        getPage()
    }

}
