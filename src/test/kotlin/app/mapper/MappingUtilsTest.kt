/*
 * Checks the mapping helpers against the StandIn rule's server and against plain inputs. It covers
 * branding DTOs to palettes and theme, campaigns to sponsors, ISO date strings to day, month and
 * time text in the device zone, the list helpers, and the image-error path into the SDK's global
 * events listener. The default time zone and locale are saved when the test instance is built and
 * restored after each test, because the date test changes both for the whole process.
 */
package app.mapper

import androidx.compose.ui.graphics.Color
import app.repositories.StandIn
import bg.RalriVelEventDate
import campaign.GetCampaignUseCase
import com.blaze.blazesdk.BlazeSDK
import com.blaze.blazesdk.core.models.BlazeResult
import com.laliga.maker.repositories.remote.dto.campaign.CampaignDto
import i0.ImageLoadError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.result.ErrorDomain
import remote.result.ErrorReason
import result.Result
import theme.ColorStyle
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MappingUtilsTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Read when the instance is constructed, before the test body runs, so these hold the defaults
     * to put back.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun aPageBrandingGivesItsPalettesAndDarkStyle() = runBlocking {
        // getBrandings is called straight on the API provider taken from the component; body()!!
        // requires a successful response for page vip.
        val branding = standIn.component.msLayoutApiProvider.get().getBrandings("no-cache", "vip").body()!!.toBrandingModel()
        assertEquals(Color(0xFFFF9800), branding.palette.color50)
        assertNull(branding.palette.color20)
        assertEquals(Color(0xFF880E4F), branding.accentPalette.color100)
        assertEquals(listOf(false, ColorStyle.DARK, ColorStyle.DARK), listOf(branding.isDefault, branding.appTheme, branding.neutralPalette.theme))
        assertEquals("https://img.example.com/vip.png", branding.logo.url)
        assertEquals("", branding.logoBlack.url)
    }

    @Test
    fun aCampaignGivesItsSponsorsAndOneWithoutIdGetsARandomId() = runBlocking {
        val campaign = (GetCampaignUseCase(standIn.component.campaignsRepositoryProvider.get())("cp1", "en") as Result.Success).value
        val sponsor = campaign.sponsors.single()
        assertEquals(listOf("Orange Air", "https://img.example.com/sp1.png"), listOf(sponsor.name, sponsor.image.url))
        // A DTO with only a name gets a generated id; only its length, 6, is fixed.
        assertEquals(6, CampaignDto(name = "x").toCampaignModel().id.length)
    }

    @Test
    fun daysAndHoursAreReadInTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        Locale.setDefault(Locale.US)
        // 23:30 UTC is 01:30 the next day at GMT+2, so the day is 19. 12:00 UTC reads 14:00.
        assertEquals("19", getDayOfMonth("2024-08-18T23:30:00Z"))
        assertEquals("14:00", formatTimeOfDay("2024-08-18T12:00:00Z"))
        // A date-only string gives the day without zero padding and the month abbreviation in
        // upper case.
        assertEquals(listOf("5", "AUG"), RalriVelEventDate("", "", "2024-08-05").let { listOf(it.getEventDay(), it.getEventMonth()) })
        // An empty date yields empty text instead of throwing.
        assertEquals("", RalriVelEventDate("", "", "").getEventDay())
        assertEquals("", getMonthAbbr(""))
        val utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneId.of("UTC"))
        val today = LocalDate.now(ZoneId.of("GMT+02:00"))
        // Both ends are local midnights in GMT+2, formatted in UTC. Yesterday's end is today's
        // start, for example 22:00Z of the previous UTC date, and the 90-day end is the start of
        // day 91.
        assertEquals(utc.format(today.atStartOfDay(ZoneId.of("GMT+02:00"))), getYesterdayEndIso())
        assertEquals(utc.format(today.plusDays(91).atStartOfDay(ZoneId.of("GMT+02:00"))), getEndIsoIn90Days())
    }

    @Test
    fun listHelpersReadFromTheEndAndRemoveARange() {
        assertEquals(3, getLast(listOf(1, 2, 3)))
        assertEquals(3, getLast(linkedSetOf(1, 2, 3)))
        assertNull(getLastOrNull(emptyList<Int>()))
        assertThrows(NoSuchElementException::class.java) { getLast(emptyList<Int>()) }
        val error = assertThrows(IllegalArgumentException::class.java) { getOnlyElement((1..6).toList()) }
        // The message lists at most five elements, followed by an ellipsis.
        assertEquals("expected one element but was: <1, 2, 3, 4, 5, ...>", error.message)
        val list = mutableListOf<Any?>(0, 1, 2, 3, 4, 5)
        removeMatchingRange(list, { (it as Int) >= 3 }, 1, 3)
        assertEquals(listOf(0, 3), list)
    }

    @Test
    fun anImageLoadFailureReachesTheBlazeListenerAsAPlayerError() {
        val heard = mutableListOf<BlazeResult>()
        // The listener is global to the SDK, so the test replaces it with a no-op at its end.
        BlazeSDK.globalEventsListener = { heard += it }
        MappingUtils().onError(ImageLoadError(RuntimeException("timeout")))
        assertEquals(listOf(BlazeResult.Error(ErrorDomain.PLAYER, ErrorReason.FAILED_TO_LOAD_IMAGE_ASSET, "timeout")), heard)
        assertEquals(listOf(true, false), listOf(MappingUtils().parse("2"), MappingUtils().parse("0")))
        BlazeSDK.globalEventsListener = {}
    }
}
