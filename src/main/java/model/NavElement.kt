package model

import com.laliga.maker.repositories.remote.dto.page.PageDto

/** What a navigation entry opens: a content page ([id]), a URL or a CMS page, by [type]. */
data class NavElement(
    val id: String,
    val name: String,
    val slug: String,
    val selected: Boolean,
    val type: ElementType,
    val icon: String,
    val children: List<NavElement>,
    val page: PageDto?,
    val parent: NavElement?,
    val highlighted: Boolean,
    val hidden: Boolean,
    val access: ElementAccess,
    val roles: List<String>,
    val url: String,
    val entity: String = "",
)

enum class ElementType { CONTENT, LINK, PAGE }

/** Who sees an entry. */
data class ElementAccess(val visibility: Visibility, val role: String, val loginText: String, val loginUrl: String, val loginRequired: Boolean, val redirect: String)

enum class Visibility { PUBLIC, PRIVATE }

/** A content an entry links to. */
data class ContentRef(val id: String, val name: String, val slug: String)
