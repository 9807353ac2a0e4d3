package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsLayoutApi
import com.laliga.maker.repositories.remote.dto.config.BrandingsDto
import com.laliga.maker.repositories.remote.dto.config.NavBarConfigDto
import com.laliga.maker.repositories.remote.dto.page.PageDto

/** CMS pages: a page by id, a hidden page by its brand code, a page's branding, the navigation bar. */
class PageRepository(config: RepositoryConfig, private val api: MsLayoutApi) : BaseRepository(config) {
    suspend fun getPage(pageId: String): PageDto = api.getPage("no-cache", pageId, locale()).requireBody()

    suspend fun getHiddenPage(pageId: String, brandCode: String): PageDto =
        api.getHiddenPage("no-cache", pageId, brandCode, locale()).requireBody()

    suspend fun getBrandings(pageId: String): BrandingsDto = api.getBrandings("no-cache", pageId).requireBody()

    suspend fun getNavBar(): List<NavBarConfigDto> = api.getNavBarConfig("no-cache", locale()).requireBody()
}
