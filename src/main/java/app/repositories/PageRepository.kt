package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsLayoutApi
import com.laliga.maker.repositories.remote.dto.config.BrandingsDto
import com.laliga.maker.repositories.remote.dto.config.NavBarConfigDto
import com.laliga.maker.repositories.remote.dto.page.PageDto
import retrofit2.HttpException
import retrofit2.Response

/** CMS pages: a page by id, a hidden page by its brand code, a page's branding, the navigation bar. */
class PageRepository(config: RepositoryConfig, private val api: MsLayoutApi) : BaseRepository(config) {
    suspend fun getPage(pageId: String): PageDto = api.getPage("no-cache", pageId, locale()).bodyOrThrow()

    suspend fun getHiddenPage(pageId: String, brandCode: String): PageDto =
        api.getHiddenPage("no-cache", pageId, brandCode, locale()).bodyOrThrow()

    suspend fun getBrandings(pageId: String): BrandingsDto = api.getBrandings("no-cache", pageId).bodyOrThrow()

    suspend fun getNavBar(): List<NavBarConfigDto> = api.getNavBarConfig("no-cache", locale()).bodyOrThrow()

    private fun <T> Response<T>.bodyOrThrow(): T = body().takeIf { isSuccessful } ?: throw HttpException(this)
}
