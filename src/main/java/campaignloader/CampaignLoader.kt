package campaignloader

import app.repositories.RalriVelError
import app.session.Session
import campaign.GetCampaignUseCase
import f9.CampaignModel
import kotlinx.coroutines.CoroutineScope
import result.Result

object CampaignLoader {
    /** Loads campaign [campaignId] in the session's language; nothing when it is null. */
    suspend fun loadCampaign(
        useCase: GetCampaignUseCase,
        session: Session,
        scope: CoroutineScope,
        campaignId: String?,
    ): Result<RalriVelError, CampaignModel>? = campaignId?.let { useCase(it, session.language) }
}
