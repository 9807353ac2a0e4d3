/*
 * Maps the interests to a DTO of their ids, keeping their order.
 */
package interestsmapping

import com.laliga.maker.repositories.remote.dto.profile.InterestsDto
import model.Interest

fun List<Interest>.toInterestsDto() = InterestsDto(map { it.id })
