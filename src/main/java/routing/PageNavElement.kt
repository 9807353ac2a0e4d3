/*
 * Both builders go through one private NavElement call. They differ only in id, name, slug and the
 * attached page. Every other argument, including ElementType.PAGE and the public ElementAccess, is
 * fixed.
 */
package routing

import com.laliga.maker.repositories.remote.dto.page.PageDto
import model.ElementAccess
import model.ElementType
import model.NavElement
import model.Visibility

/** The navigation element of an entry that opens a CMS page. */
object PageNavElement {
    fun fromPage(page: PageDto) = element(page.id.orEmpty(), page.name.orEmpty(), page.slug.orEmpty(), page)

    fun empty() = element("", "", "", null)

    private fun element(id: String, name: String, slug: String, page: PageDto?) = NavElement(
        id, name, slug, false, ElementType.PAGE, "", emptyList(), page, null, false, false,
        ElementAccess(Visibility.PUBLIC, "", "", "", false, ""), emptyList(), "",
    )
}
