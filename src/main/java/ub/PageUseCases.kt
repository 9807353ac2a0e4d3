package ub

import app.repositories.ErrorMapper
import app.repositories.PageRepository
import app.repositories.RalriVelError
import com.laliga.maker.repositories.remote.dto.config.BrandingsDto
import mappers.toPage
import page.Page
import result.Result
import timber.log.Timber

/** The hidden page [pageId], unlocked by its brand code. */
class GetHiddenPageUseCase(private val repository: PageRepository) {
    suspend operator fun invoke(pageId: String, brandCode: String): Result<RalriVelError, Page> = call {
        repository.getHiddenPage(pageId, brandCode).toPage()
    }
}

/** The branding (logos and palette) of page [pageId]. */
class GetBrandingsByIdUseCase(private val repository: PageRepository) {
    suspend operator fun invoke(pageId: String): Result<RalriVelError, BrandingsDto> = call { repository.getBrandings(pageId) }
}

private inline fun <T> call(block: () -> T): Result<RalriVelError, T> = try {
    Result.Success(block())
} catch (t: Throwable) {
    Timber.d(t)
    Result.Failure(ErrorMapper.toRalriVelError(t))
}
