/*
 * Page use cases ask the page repository for a page or its branding and map the reply to an app
 * model. Each one runs its work through call, so the caller always gets a Result and never an
 * exception.
 */
package ub

import app.repositories.ErrorMapper
import app.repositories.PageRepository
import app.repositories.RalriVelError
import app.mapper.toBrandingModel
import mappers.toPage
import page.Page
import result.Result
import timber.log.Timber
import ya.BrandingModel

/** The hidden page [pageId], unlocked by its brand code. */
class GetHiddenPageUseCase(private val repository: PageRepository) {
    suspend operator fun invoke(pageId: String, brandCode: String): Result<RalriVelError, Page> = call {
        // The mapping runs inside call too, so an error while mapping also ends as a Failure.
        repository.getHiddenPage(pageId, brandCode).toPage()
    }
}

/** The branding (logos and palette) of page [pageId]. */
class GetBrandingsByIdUseCase(private val repository: PageRepository) {
    suspend operator fun invoke(pageId: String): Result<RalriVelError, BrandingModel> = call { repository.getBrandings(pageId).toBrandingModel() }
}

/**
 * Catches every Throwable from the block, logs it at debug level and turns it into an error
 * through ErrorMapper; nothing is rethrown.
 */
private inline fun <T> call(block: () -> T): Result<RalriVelError, T> = try {
    Result.Success(block())
} catch (t: Throwable) {
    Timber.d(t)
    Result.Failure(ErrorMapper.toRalriVelError(t))
}
