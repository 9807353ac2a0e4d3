/*
 * Converts a token user reply into the app's user profile.
 */
package usermapping

import com.laliga.maker.repositories.remote.dto.profile.fanme.TokenUserDto
import model.UserProfile

/**
 * A missing uuid or user name becomes an empty string.
 */
fun TokenUserDto.toUserProfile() = UserProfile(uuid.orEmpty(), userName.orEmpty())
