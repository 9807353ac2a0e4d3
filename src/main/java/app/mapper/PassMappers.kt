/*
 * Maps the profile's personal-data and ticket DTOs, whose fields are all nullable, onto models
 * with non-null fields, through PersonalDataMapper and extension functions; eventDate then turns a
 * mapped ticket's date string into a display label.
 */
package app.mapper

import app.repositories.TicketDto
import bg.RalriVelEventDate
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.PersonalDataDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelTicketItemDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelTicketsDto
import ralrivel.model.PersonalData
import ralrivel.model.RalriVelTicket
import ralrivel.model.RalriVelTickets
import ralrivel.model.Ticket

// The digital pass's DTOs to its models; a missing field becomes an empty string (an id, 0).

object PersonalDataMapper {
    /**
     * The arguments are positional, so their order must match the PersonalData constructor's; two
     * swapped values of the same type would still compile.
     */
    fun toPersonalData(dto: PersonalDataDto) = with(dto) {
        PersonalData(username.orEmpty(), firstName.orEmpty(), lastName.orEmpty(), documentId.orEmpty(),
            documentType.orEmpty(), nationality.orEmpty(), expirationDate.orEmpty(), issuingCountry.orEmpty(),
            email.orEmpty(), mobileCode.orEmpty(), mobile.orEmpty(), birthDate.orEmpty(), gender.orEmpty())
    }
}

fun RalriVelTicketItemDto.toRalriVelTicket() = RalriVelTicket(id ?: 0, name.orEmpty(), date.orEmpty())

/** The ticket's game day and month ("31 AUG"), read as a pass event's date. */
fun RalriVelTicket.eventDate() = RalriVelEventDate(date, "", "").let { "${it.getEventDay()} ${it.getEventMonth()}" }

/**
 * A null total is read as 0 and is not recomputed from the list, so total can differ from data's
 * size.
 */
fun RalriVelTicketsDto.toRalriVelTickets() =
    RalriVelTickets(total ?: 0, data.orEmpty().map { it.toRalriVelTicket() })

fun TicketDto.toTicket() = Ticket(id.orEmpty(), status.orEmpty(), gameId.orEmpty(), gameName.orEmpty(), date.orEmpty(),
    sector.orEmpty(), row.orEmpty(), seat.orEmpty(), gate.orEmpty(), code.orEmpty())
