/*
 * Loads the gallery named by the route as soon as the view model is built, and reloads it on each
 * load call. Each load fetches the news detail fresh, updates the campaign when the item names
 * one, resolves a share link and maps the images. The result lands in gallery through loadInto.
 */
package gallery.detail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.loadInto
import app.repositories.NewsRepository
import app.repositories.RalriVelError
import app.session.Session
import campaign.GetCampaignUseCase
import content.GalleryDetail
import deeplink.DeeplinkGenerator
import f9.CampaignModel
import o0.ImageMapper
import result.Result

/** The gallery of the route's "galleryId", with its share link, and its campaign. */
class GalleryDetailViewModel(
    handle: SavedStateHandle,
    private val news: NewsRepository,
    private val deeplinks: DeeplinkGenerator,
    private val getCampaign: GetCampaignUseCase,
    private val session: Session,
) : ViewModel() {
    /**
     * A missing "galleryId" key becomes an empty id, and the request is still made with it.
     */
    private val galleryId = handle.get<String>("galleryId").orEmpty()
    val gallery = mutableStateOf<Result<RalriVelError, GalleryDetail>?>(null)

    /** A failure while the gallery has no campaign. */
    val campaign = mutableStateOf<Result<RalriVelError, CampaignModel>>(Result.Failure(RalriVelError.Other(NoSuchElementException("campaign"))))

    init {
        load()
    }

    fun load() = loadInto(gallery) {
        val dto = news.getNewsDetail(galleryId, forceRefresh = true)
        // campaign changes only when the item has a campaignId. Otherwise it keeps its previous
        // value.
        dto.campaignId?.let { campaign.value = getCampaign(it, session.language) }
        // A failed link lookup leaves the link empty but does not fail the gallery.
        val link = (deeplinks.getDeeplink(dto.url.orEmpty()) as? Result.Success)?.value?.url.orEmpty()
        // A missing id, title or image list becomes empty.
        Result.Success(GalleryDetail(dto.id.orEmpty(), dto.title.orEmpty(), dto.images.orEmpty().map(ImageMapper::toImage), link))
    }
}
