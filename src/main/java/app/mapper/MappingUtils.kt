/*
 * Converts date-time strings into display pieces such as day, month abbreviation and time of day,
 * and maps remote DTOs (brandings, campaigns, countries, guest and token users, player stats) into
 * app models, filling absent fields with empty strings, zeros, false or empty lists. It also holds
 * small collection helpers, a throwable unwrapper, a context walker, and a class that turns
 * image-load errors into SDK error events and parses integers as booleans. The functions share no
 * state; each builds its own formatter and Calendar.
 */
package app.mapper

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.util.Log

import bg.RalriVelEventDate

import com.blaze.blazesdk.BlazeSDK
import com.blaze.blazesdk.core.models.BlazeResult
import com.laliga.maker.repositories.remote.dto.campaign.CampaignDto
import com.laliga.maker.repositories.remote.dto.config.BrandingsDto
import com.laliga.maker.repositories.remote.dto.profile.CountriesInfoDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.TokenUserDto
import com.laliga.maker.repositories.remote.dto.profile.guest.GuestUserDto
import com.laliga.maker.repositories.remote.dto.profile.ueno.TokenUserUenoDto
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

import stats.PlayerStat

import em.AccentPalette
import em.NeutralPalette
import em.PrimaryPalette
import em.SecondaryPalette

import f9.CampaignModel

import i0.ImageLoadError
import i0.ImageLoadRequest

import presets.FormPreset

import kb.CountriesModel
import kb.CountryModel
import kb.GuestUserModel

import nt.ThemeParser

import remote.result.ErrorDomain
import remote.result.ErrorReason

import o0.ImageMapper
import o0.SponsorMapper

import util.IdGenerator

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone
import java.util.concurrent.CancellationException

import org.json.JSONException

import com.google.common.base.Predicate as ElementFilter

import rn.ValueParser

import buttons.parseHexColor

import ya.BrandingModel
import ya.Image
import ya.MatchModel
import ya.ImageSizes

/**
 * Hour 24 rolls the lenient Calendar forward, so yesterday at 24:00 is today's local midnight; the
 * UTC formatter then prints that instant, e.g. at a +02:00 offset it shows 22:00 of the previous
 * day with a Z offset.
 */
fun getYesterdayEndIso(): String {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_YEAR, -1)
    cal.set(Calendar.HOUR_OF_DAY, 24)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(cal.time)
}

/**
 * Takes the first three characters of the full localized month name and uppercases them with
 * Locale.ROOT, e.g. "March" gives "MAR".
 */
fun getCurrentMonthAbbr(): String {
    val calendar = Calendar.getInstance()
    return calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())?.substring(0, 3)?.uppercase(Locale.ROOT) ?: ""
}

/**
 * The offset in the string fixes the instant, but the Calendar uses the device time zone, so the
 * day returned is the local day; input not matching the pattern throws a ParseException.
 */
fun getDayOfMonth(isoString: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
    val date = sdf.parse(isoString)
    val cal = Calendar.getInstance()
    cal.time = date
    val day = cal.get(Calendar.DAY_OF_MONTH)
    return day.toString()
}

/**
 * Prefers dateTime, then localDateTime, then the plain date, and returns an empty string when all
 * three are empty.
 */
fun RalriVelEventDate.getEventDay(): String {
    return when {
        dateTime.length > 0 -> getDayOfMonth(dateTime)
        localDateTime.length > 0 -> getDayOfMonth(localDateTime)
        date.length > 0 -> {
            // A plain date parses as local midnight, so the day read back matches the day written
            // in the text.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val parsed = sdf.parse(date)
            val cal = Calendar.getInstance()
            cal.time = parsed
            cal.get(Calendar.DAY_OF_MONTH).toString()
        }
        else -> ""
    }
}

fun FormPreset.getFullName(): String = this.firstName + " " + this.lastName

/**
 * The UTC zone only applies when parsing; hour and minute are read in the device zone, e.g.
 * "T18:05:00+00:00" on a +02:00 device yields "20:05".
 */
fun formatTimeOfDay(isoString: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val date = sdf.parse(isoString)
    val cal = Calendar.getInstance()
    cal.time = date
    val hour = cal.get(Calendar.HOUR_OF_DAY)
    val minute = cal.get(Calendar.MINUTE)
    return String.format("%02d:%02d", hour, minute)
}

/**
 * Adds 90 days and sets hour 24, which lands on local midnight at the start of the following day,
 * then formats that instant in UTC.
 */
fun getEndIsoIn90Days(): String {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_YEAR, 90)
    cal.set(Calendar.HOUR_OF_DAY, 24)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(cal.time)
}

/**
 * An empty string returns an empty string without parsing; otherwise the localized full month name
 * is cut to three characters and uppercased.
 */
fun getMonthAbbr(isoString: String): String {
    if (isoString.isEmpty()) return ""
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
    val date = sdf.parse(isoString)
    val cal = Calendar.getInstance()
    if (date != null) cal.time = date
    val monthName = date?.let {
        SimpleDateFormat("MMMM", Locale.getDefault()).format(it)?.take(3)
    } ?: ""
    return monthName.uppercase(Locale.ROOT)
}

/**
 * Uses the same field order as getEventDay, parsing the plain date in the local zone before taking
 * the month name.
 */
fun RalriVelEventDate.getEventMonth(): String {
    return when {
        dateTime.length > 0 -> getMonthAbbr(dateTime)
        localDateTime.length > 0 -> getMonthAbbr(localDateTime)
        date.length > 0 -> {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val parsed = sdf.parse(date)
            val cal = Calendar.getInstance()
            parsed?.let { cal.time = it }
            val monthName = parsed?.let {
                SimpleDateFormat("MMMM", Locale.getDefault()).format(it)?.take(3)
            } ?: ""
            monthName.uppercase(Locale.ROOT)
        }
        else -> ""
    }
}

/**
 * Lists are checked for emptiness and handed to ListHelper.fromEnd; any other iterable is walked
 * to its end, and an empty one fails on the first next() call.
 */
fun getLast(iterable: Iterable<*>): Any? {
    if (iterable is List<*>) {
        if (iterable.isEmpty()) throw NoSuchElementException()
        return androidx.appcompat.view.menu.ListHelper.fromEnd(iterable, 1)
    }
    val iterator = iterable.iterator()
    var last = iterator.next()
    while (iterator.hasNext()) {
        last = iterator.next()
    }
    return last
}

fun getLastOrNull(list: List<*>): Any? {
    if (list.isEmpty()) return null
    return androidx.appcompat.view.menu.ListHelper.fromEnd(list, 1)
}

// Returns the only element; fails listing up to five elements when there are more.
fun getOnlyElement(iterable: Iterable<*>): Any? {
    val iterator = iterable.iterator()
    val first = iterator.next()
    if (!iterator.hasNext()) return first
    val builder = StringBuilder("expected one element but was: <")
    builder.append(first)
    var count = 0
    while (count < 4 && iterator.hasNext()) {
        builder.append(", ")
        builder.append(iterator.next())
        count++
    }
    if (iterator.hasNext()) builder.append(", ...")
    builder.append('>')
    throw IllegalArgumentException(builder.toString())
}

// Removes matching elements after `to`, then every element in [from, to).
fun removeMatchingRange(list: MutableList<Any?>, filter: ElementFilter<Any?>, from: Int, to: Int) {
    for (index in list.size - 1 downTo to + 1) {
        if (filter.apply(list[index])) {
            list.removeAt(index)
        }
    }
    for (index in to - 1 downTo from) {
        list.removeAt(index)
    }
}

/**
 * Appends to the caller's builder, so the caller's buffer keeps the exception text after the call.
 */
fun logJsonError(e: JSONException, builder: StringBuilder, tag: String?) {
    builder.append(e.toString())
    OTLogger.b(Log.ERROR, tag, builder.toString())
}

/**
 * Missing strings become empty, missing logos become an Image of empty strings, and each missing
 * palette color stays null because parseHexColor is only called on present values. colorStyleApp
 * is parsed twice, once for the neutral palette theme and once for appTheme, from the same input.
 */
fun BrandingsDto.toBrandingModel(): BrandingModel {
    return BrandingModel(
        id = this.id ?: "",
        name = this.name ?: "",
        logo = logo?.let { ImageMapper.toImage(it) } ?: Image("", "", "", "", ImageSizes("", "")),
        logoBlack = logoBlack?.let { ImageMapper.toImage(it) } ?: Image("", "", "", "", ImageSizes("", "")),
        logoWhite = logoWhite?.let { ImageMapper.toImage(it) } ?: Image("", "", "", "", ImageSizes("", "")),
        isDefault = this.default ?: false,
        palette = PrimaryPalette(
            this.palette?.brand?.color10?.parseHexColor(),
            this.palette?.brand?.color20?.parseHexColor(),
            palette?.brand?.color30?.parseHexColor(),
            palette?.brand?.color40?.parseHexColor(),
            palette?.brand?.color50?.parseHexColor(),
            palette?.brand?.color60?.parseHexColor(),
            palette?.brand?.color70?.parseHexColor(),
            palette?.brand?.color80?.parseHexColor(),
            palette?.brand?.color90?.parseHexColor(),
            palette?.brand?.color100?.parseHexColor(),
        ),
        secondary = SecondaryPalette(
            palette?.secondary?.color10?.parseHexColor(),
            palette?.secondary?.color20?.parseHexColor(),
            palette?.secondary?.color30?.parseHexColor(),
            palette?.secondary?.color40?.parseHexColor(),
            palette?.secondary?.color50?.parseHexColor(),
            palette?.secondary?.color60?.parseHexColor(),
            palette?.secondary?.color70?.parseHexColor(),
            palette?.secondary?.color80?.parseHexColor(),
            palette?.secondary?.color90?.parseHexColor(),
            palette?.secondary?.color100?.parseHexColor(),
        ),
        accentPalette = AccentPalette(
            palette?.accent?.color10?.parseHexColor(),
            palette?.accent?.color20?.parseHexColor(),
            palette?.accent?.color30?.parseHexColor(),
            palette?.accent?.color40?.parseHexColor(),
            palette?.accent?.color50?.parseHexColor(),
            palette?.accent?.color60?.parseHexColor(),
            palette?.accent?.color70?.parseHexColor(),
            palette?.accent?.color80?.parseHexColor(),
            palette?.accent?.color90?.parseHexColor(),
            palette?.accent?.color100?.parseHexColor(),
        ),
        neutralPalette = NeutralPalette(
            theme = ThemeParser.parse(this.colorStyleApp ?: ""),
            palette?.neutralApp?.color10?.parseHexColor(),
            palette?.neutralApp?.color20?.parseHexColor(),
            palette?.neutralApp?.color30?.parseHexColor(),
            palette?.neutralApp?.color40?.parseHexColor(),
            palette?.neutralApp?.color50?.parseHexColor(),
            palette?.neutralApp?.color60?.parseHexColor(),
            palette?.neutralApp?.color70?.parseHexColor(),
            palette?.neutralApp?.color80?.parseHexColor(),
            palette?.neutralApp?.color90?.parseHexColor(),
            palette?.neutralApp?.color100?.parseHexColor(),
        ),
        appTheme = ThemeParser.parse(this.colorStyleApp ?: ""),
    )
}

/**
 * A missing id gets a fresh six-character random id on each call, so two mappings of the same DTO
 * differ; start and end times pass through unchanged.
 */
fun CampaignDto.toCampaignModel(): CampaignModel {
    return CampaignModel(
        id = this.id ?: IdGenerator.randomId(6),
        name = this.name ?: "",
        startDateTime = this.startDateTime,
        endDateTime = this.endDateTime,
        sponsors = this.sponsors?.map { SponsorMapper.toSponsorModel(it) } ?: emptyList()
    )
}

/**
 * A null country list becomes an empty list, and each missing country field becomes an empty
 * string.
 */
fun CountriesInfoDto.toCountriesModel(): CountriesModel {
    return CountriesModel(
        countries = this.countries?.map { dto ->
            CountryModel(
                id = dto.id ?: "",
                name = dto.name ?: "",
                prefix = dto.prefix ?: ""
            )
        } ?: emptyList()
    )
}

/**
 * Only the uuid is taken from the DTO; every other constructor argument is a fixed empty, zero or
 * false placeholder in positional order.
 */
fun GuestUserDto.toGuestUserModel(): GuestUserModel {
    return GuestUserModel(
        this.uuid ?: "",
        "",
        0,
        0,
        "",
        "",
        false,
        false,
        "",
        0
    )
}


/**
 * Maps one to one and keeps the input order.
 */
fun List<PlayerStat>.toMatchModels():ArrayList<MatchModel>{
    val list = ArrayList<MatchModel>()
    for (item in this) {
        list.add(item.toMatchModel())
    }
    return list
}
/**
 * Takes the large image URL, falls back to the small one, and leaves imageUrl null when neither
 * exists.
 */
fun PlayerStat.toMatchModel():MatchModel{
    return MatchModel(
        name = stage.name,
        imageUrl = stage.image?.sizes?.largeUrl
            ?: stage.image?.sizes?.smallUrl,
        position = stage.position
    )
}

/**
 * Only accessToken, refreshTokenExpiresIn and refreshToken are read; the other fields are set to
 * empty strings or null.
 */
fun TokenUserUenoDto.toTokenUserDto() = TokenUserDto(
    uuid = "",
    token = accessToken ?: "",
    expiresIn = refreshTokenExpiresIn ?: 0,
    refreshToken = refreshToken ?: "",
    birthday = "",
    creationDate = null,
    userName = ""
)

// Skips nested CancellationExceptions to reach the underlying cause.
fun Throwable.unwrapCancellation(): Throwable {
    var current: Throwable? = this
    while (current is CancellationException) {
        if (current == current.cause) return this
        current = current.cause
    }
    return current ?: this
}

/**
 * Follows baseContext through each ContextWrapper layer and throws once the chain reaches a
 * non-wrapper or null without meeting an Application.
 */
fun Context.findApplication(): Application {
    if (this is Application) {
       return this
    }

    var context: Context? = this
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Application) {
            return  context
        }
    }

    throw IllegalStateException("Could not find an Application in the given context: $this")
}

/**
 * Of the listener callbacks only onError acts; success, cancel and start are no-ops.
 */
class MappingUtils : ValueParser<Boolean>, ImageLoadRequest.Listener {
    override fun onSuccess() {}

    override fun onError(error: ImageLoadError) {
        // Reports the failure to the SDK's global listener as a player-domain image-asset error
        // carrying the throwable's message.
        BlazeSDK.globalEventsListener.invoke(
            BlazeResult.Error(ErrorDomain.PLAYER, ErrorReason.FAILED_TO_LOAD_IMAGE_ASSET, error.throwable.message)
        )
    }

    /**
     * "1" gives true, "0" or "-3" give false, and non-integer text throws NumberFormatException.
     */
    override fun parse(value: String): Boolean {
        return value.toInt() > 0
    }

    override fun onCancel() {}

    override fun onStart() {}
}
