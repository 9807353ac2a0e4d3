/*
 * Stateless conversion helpers that turn nullable remote DTOs into app models, substituting empty
 * strings, false, empty lists or fixed defaults for missing fields. Navigation items map
 * recursively through their children. Grid areas are paired with their modules by index, and a
 * grid list drops any entry whose conversion throws. The object also holds standalone utilities:
 * unwrapping a component holder, resolving a MIME type, interleaving two strings, launching a
 * share chooser and dispatching a named call on an l_2 object.
 */
package app.viewsize

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.z5_2
import com.laliga.maker.repositories.remote.dto.config.NavBarConfigDto
import com.laliga.maker.repositories.remote.dto.page.GridAreaDto
import com.laliga.maker.repositories.remote.dto.page.GridConfigAreaDto
import com.laliga.maker.repositories.remote.dto.page.GridDto
import com.laliga.maker.repositories.remote.dto.profile.consents.ConsentsDto
import com.laliga.maker.repositories.remote.dto.profile.consents.ConsentsInfoDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.FanMeUserDto
import com.laliga.maker.repositories.remote.dto.profile.ueno.FanMeUserUenoDto
import com.laliga.maker.repositories.remote.dto.profile.unidy.FanMeUserUnidyDto
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserResponseSportsAllianceDto
import routing.PageNavElement
import navigation.NavItem
import util.IdGenerator
import model.AccessibleTextMode
import model.AreaInfo
import model.AreaModules
import model.ContentRef
import model.ElementAccess
import model.ElementType
import model.Grid
import model.GridArea
import model.GridConfig
import model.GridStyles
import model.GridType
import model.NavElement
import model.Visibility
import dagger.hilt.internal.GeneratedComponent as ComponentHolder
import dagger.hilt.internal.GeneratedComponentManager as NestedComponentHolder
import mappers.mapModules
import sections.Section
import consents.Consent
import consents.ConsentsInfo
import xj.UserEntity as UenoUser

object MappingUtils {

    /**
     * Unwraps the holder until it reaches a ComponentHolder and casts that to componentClass. A
     * NestedComponentHolder is followed through generatedComponent() recursively, and any other
     * type fails with IllegalStateException. ComponentHolder is tested first, so an object
     * implementing both is cast directly rather than unwrapped.
     */
    fun castComponent(holder: Any, componentClass: Class<*>): Any? {
        return when (holder) {
            is ComponentHolder -> {
                // Class.cast throws ClassCastException when the holder is not an instance of
                // componentClass, so a mismatch fails here instead of returning null.
                componentClass.cast(holder)
            }
            is NestedComponentHolder<*> -> {
                castComponent(
                    holder.generatedComponent(), componentClass
                )
            }
            else -> {
                throw IllegalStateException(
                    String.format(
                        "Given component holder %s does not implement %s or %s",
                        holder.javaClass,
                        ComponentHolder::class.java,
                        NestedComponentHolder::class.java
                    )
                )
            }
        }
    }

    /**
     * The m3u8 extension is answered directly without consulting the platform table; for example,
     * a URL ending in playlist.m3u8 yields application/x-mpegURL.
     */
    fun mimeTypeFromUrl(url: String): String {
        val mimeType =
            when (MimeTypeMap.getFileExtensionFromUrl(url)) {
                "m3u8" -> "application/x-mpegURL"
                else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
            }

        // A null lookup result is returned as an empty string, so callers never receive null.
        return mimeType ?: ""
    }

    /**
     * Linear scan comparing each Section's key() to the argument, where the first match wins. When
     * nothing matches, the result falls back to Section.UNKNOWN; a null argument matches only if
     * some key() is null.
     */
    fun findByName(section: String?): Section {
        return Section.values().firstOrNull { it.key() == section }
            ?: Section.UNKNOWN
    }

    /**
     * Null input gives null, not an empty list. Each entry goes through toNavBarItem, which calls
     * back here for its children, so the result nests as deep as the DTO tree.
     */
    fun mapNavBarConfigs(config: List<NavBarConfigDto>?): ArrayList<NavItem>? =
        config?.let { list -> list.mapTo(ArrayList(list.size)) { it.toNavBarItem() } }

    /**
     * Alternates characters, starting with apiKey, which must be the same length as suffix or
     * exactly one longer. Example: "abc" and "12" give "a1b2c", while "ab" and "abc" throw
     * IllegalArgumentException.
     */
    fun interleave(apiKey: String, suffix: String): String {
        if (apiKey.length - suffix.length !in 0..1) {
            throw IllegalArgumentException("Invalid input received")
        }

        val result = StringBuilder(apiKey.length + suffix.length)
        for (i in apiKey.indices) {
            result.append(apiKey[i])
            // This guard covers the last step when apiKey is one longer, so its final character is
            // appended alone.
            if (suffix.length > i) {
                result.append(suffix[i])
            }
        }
        return result.toString()
    }

    /**
     * Opens the system chooser for a plain-text ACTION_SEND carrying url, with an empty chooser
     * title.
     */
    fun shareText(context: Context, url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(shareIntent, ""))
    }

    /**
     * The third field is area followed by " * " only when mandatory is exactly true; for example,
     * area Marketing with mandatory true becomes "Marketing * ". The last constructor flag always
     * starts as false.
     */
    fun ConsentsDto.toConsent(): Consent {
        return Consent(
            id ?: "",
            name ?: "",
            "$area${if (mandatory == true) " * " else ""}",
            scope ?: "",
            mandatory ?: false,
            userType ?: emptyList(),
            false
        )
    }

    /**
     * A null consents or noConsents list maps to an empty list, so both result lists are non-null.
     */
    fun ConsentsInfoDto.toConsentsInfo(): ConsentsInfo =
        ConsentsInfo(
            consents?.map { it.toConsent() } ?: emptyList(),
            noConsents?.map { it.toConsent() } ?: emptyList()
        )

    /**
     * clubKey and userType come from the caller, not the DTO. userType is lowercased and defaults
     * to fan, so "PREMIUM" becomes "premium" and null becomes "fan". isPublicEmail takes its value
     * from noSendDataToThirds.
     */
    fun FanMeUserDto.toFanMeProfile(clubKey: String?, userType: String?): UenoUser {
        return UenoUser(
            uuid = uuid ?: "",
            email = email ?: "",
            name = name ?: "",
            lastname = surname ?: "",
            country = country ?: "",
            birthDate = birthday ?: "",
            isPublicEmail = noSendDataToThirds ?: false,
            clubKey = clubKey ?: "",
            userType = userType?.lowercase() ?: "fan"
        )
    }

    /**
     * This source supplies no birth date or club key, so both are empty and userType is fixed to
     * fan.
     */
    fun UserResponseSportsAllianceDto.toSportsAllianceProfile(): UenoUser {
        return UenoUser(
            uuid = id ?: "",
            email = email ?: "",
            name = foreName ?: "",
            lastname = surName ?: "",
            country = addressCountry ?: "",
            birthDate = "",
            isPublicEmail = false,
            clubKey = "",
            userType = "fan"
        )
    }

    /**
     * Email is read from the nested email value; country and birth date are left empty.
     */
    fun FanMeUserUenoDto.toUenoProfile(): UenoUser {
        return UenoUser(
            uuid = uuid ?: "",
            email = email?.value ?: "",
            name = name ?: "",
            lastname = lastname ?: "",
            country = "",
            birthDate = "",
            isPublicEmail = false,
            clubKey = "",
            userType = "fan"
        )
    }

    /**
     * Identity comes from sub, names from givenName and familyName, and country from the optional
     * nested address.
     */
    fun FanMeUserUnidyDto.toUnidyProfile(): UenoUser {
        return UenoUser(
            uuid = sub ?: "",
            email = email ?: "",
            name = givenName ?: "",
            lastname = familyName ?: "",
            country = address?.country ?: "",
            birthDate = "",
            isPublicEmail = false,
            clubKey = "",
            userType = "fan"
        )
    }

    fun GridDto.toGrid(): Grid {
        val id = id ?: ""
        // Only the exact string tab selects GridType.TAB; null or any other value gives
        // NO_DIVISION.
        val type = if (type == "tab") GridType.TAB else GridType.NO_DIVISION
        val config = config?.let {
            val gridStyles =
                it.styles?.let { GridStyles(it.colorType ?: "", it.backgroundColor ?: "", it.backgroundImage ?: "") }
                    ?: GridStyles(
                        "", "", ""
                    )
            val isFullWidth = it.fullWidth ?: false
            val isContent = it.isContent ?: false
            // valueOf throws IllegalArgumentException for a name that matches no constant after
            // uppercasing, and toGrids catches that and drops the grid.
            val accessibility = AccessibleTextMode.valueOf(
                it.accessibleTextMode?.uppercase() ?: AccessibleTextMode.AUTO.name
            )

            GridConfig(gridStyles, isFullWidth, isContent, accessibility)
        } ?: GridConfig(
            GridStyles("", "", ""), false, false, AccessibleTextMode.AUTO
        )
        val defaultAreas: List<GridConfigAreaDto> = this.config?.areas ?: listOf()
        val modulesInAreas: List<GridAreaDto> = areas ?: listOf()
        // Areas are driven by config.areas and paired with the top-level areas list by index. With
        // config areas A and B and a single area entry X, A gets X's modules and B gets null
        // modules. Entries beyond the config areas are ignored.
        val areas = if (defaultAreas.isEmpty()) emptyList() else defaultAreas.mapIndexed { index, area ->
            val modulesInArea = modulesInAreas.getOrNull(index)
            GridArea(
                AreaInfo(area.id ?: IdGenerator.generate(16), area.name ?: ""),
                modulesInArea?.let { AreaModules(it.modules?.mapModules() ?: emptyList()) })
        }

        return Grid(id, type, config, areas, modules?.mapModules() ?: listOf())
    }

    /**
     * Converts each grid on its own. Any Throwable from toGrid drops that grid instead of failing
     * the whole list, so the result can be shorter than the input.
     */
    fun List<GridDto>.toGrids(): List<Grid> {
        return mapNotNull {
            return@mapNotNull try {
                it.toGrid()
            } catch (e: Throwable) {
                null
            }
        }.toList()
    }


    /**
     * A missing name is shown as "-", and children map recursively through mapNavBarConfigs.
     */
    fun NavBarConfigDto.toNavBarItem(): NavItem {
        return NavItem(
            text = name ?: "-",
            icon = icon ?: "",
            clickAction = element?.run {
                // Only "content" and "link" build a NavElement. Every other type is routed through
                // PageNavElement. A null element leaves clickAction null.
                when (type) {
                    "content" -> {
                        // A null content falls back to an all-empty ContentRef, so the content
                        // element is still built, with an empty id.
                        val page = content?.let { ContentRef(it.id ?: "", it.name ?: "", it.slug ?: "") }
                            ?: ContentRef(
                                "", "", ""
                            )
                        NavElement(
                            page.id, "", "", false, ElementType.CONTENT, "", emptyList(), null, null, false, false,
                            ElementAccess(Visibility.PUBLIC, "", "", "", false, ""), emptyList(), "",
                            entity = entity ?: ""
                        )
                    }
                    "link" -> NavElement(
                        "", "", "", false, ElementType.LINK, "", emptyList(), null, null, false, false,
                        ElementAccess(Visibility.PUBLIC, "", "", "", false, ""), emptyList(), url ?: ""
                    )
                    else -> page?.let { PageNavElement.fromPage(it) }
                        ?: PageNavElement.empty()
                }
            },
            children = mapNavBarConfigs(children)
        )
    }

    /**
     * 객체에 [id] 이름의 함수가 있으면 호출하고, 없으면 "hasOwnProperty"만 처리한다.
     */
    fun callObjectMethod(jsObject: l_2, id: s_2, context: z5_2, args: ArrayList<q_2>): q_2 {
        // When zzc reports true for id.d, the value from zza must be an m_2, whose c receives
        // context and args; any other value throws IllegalArgumentException naming the key.
        return if (jsObject.zzc(id.d)) {
            when (val function = jsObject.zza(id.d)) {
                is m_2 -> {
                    function.c(context, args)
                }
                else -> {
                    throw IllegalArgumentException(String.format("%s is not a function", id.d))
                }
            }
        } else {
            // Otherwise only "hasOwnProperty" is handled. After d5_2.g is called with that name, 1
            // and args, the first argument is converted through context.d(...).zzf() and tested
            // with zzc, returning q_2.m0 on true and q_2.n0 on false. Any other name throws.
            when (id.d) {
                "hasOwnProperty" -> {
                    d5_2.g("hasOwnProperty", 1, args)
                    if (jsObject.zzc(context.d(args[0]).zzf())) q_2.m0 else q_2.n0
                }
                else -> {
                    throw IllegalArgumentException(String.format("Object has no function %s", id.d))
                }
            }
        }
    }
}
