/*
 * Maps profile DTOs to app models. Every null string becomes an empty string and a null newsletter
 * flag becomes false. The user type and club key come from the caller, not the DTO.
 */
package profilemapper

import com.laliga.maker.repositories.remote.dto.profile.FavouritesDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.FanMeUserDto
import models.FanMeProfile
import models.FavouritesModel
import models.UserType

fun FanMeUserDto.toFanMeProfile(userType: UserType, clubKey: String) = FanMeProfile(uuid.orEmpty(), email.orEmpty(),
    name.orEmpty(), surname.orEmpty(), nickname.orEmpty(), country.orEmpty(), avatar.orEmpty(), language.orEmpty(),
    newsletter ?: false, userType, clubKey)

fun FavouritesDto.toFavouritesModel() = FavouritesModel(id.orEmpty(), type.orEmpty(), userId.orEmpty(), itemId.orEmpty())
