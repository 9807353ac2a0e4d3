package campaignloader

import app.repositories.RalriVelError
import app.session.Session
import campaign.GetCampaignUseCase
import com.laliga.maker.repositories.remote.dto.campaign.CampaignDto
import kotlinx.coroutines.CoroutineScope
import result.Result

object CampaignLoader {
    /** Loads campaign [campaignId]; nothing when it is null. */
    suspend fun loadCampaign(
        useCase: GetCampaignUseCase,
        session: Session,
        scope: CoroutineScope,
        campaignId: String?,
    ): Result<RalriVelError, CampaignDto>? = campaignId?.let { useCase(it) }
}
