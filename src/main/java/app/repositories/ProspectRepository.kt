/*
 * Registers a prospect and reads the consents of prospects, fans and guests from the identity
 * service; each call returns the answer's body.
 */
package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsDspApi
import com.laliga.maker.repositories.remote.dto.profile.ProspectDto
import com.laliga.maker.repositories.remote.dto.profile.consents.ConsentsInfoDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.IdDto

/** Sign-up of a prospect and the consents of prospects, fans and guests. */
class ProspectRepository(
    config: RepositoryConfig,
    private val msDspApi: MsDspApi,
) : BaseRepository(config) {
    /**
     * This is the only call here that takes its token from the caller instead of getAccessToken.
     */
    suspend fun getProspectConsents(accessToken: String): ConsentsInfoDto =
        msDspApi.getProspectConsents(accessToken).requireBody()

    /**
     * The ids are passed through in the order given, and nothing keeps one id out of both lists.
     */
    suspend fun putProspect(email: String, password: String, acceptedIds: List<String>, rejectedIds: List<String>): IdDto =
        msDspApi.putProspect(getAccessToken(), ProspectDto(email, password, acceptedIds, rejectedIds)).requireBody()

    suspend fun getConsents(fanId: String): ConsentsInfoDto = msDspApi.getConsents(getAccessToken(), fanId).requireBody()

    suspend fun getGuestConsents(guestId: String): ConsentsInfoDto =
        msDspApi.getGuestConsents(getAccessToken(), guestId).requireBody()
}
