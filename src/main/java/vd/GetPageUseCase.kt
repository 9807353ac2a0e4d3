/*
 * Loads a CMS page by id from the PageRepository and maps it to a Page. Any thrown error becomes a
 * logged Failure result.
 */
package vd

import app.repositories.ErrorMapper
import app.repositories.PageRepository
import app.repositories.RalriVelError
import mappers.toPage
import page.Page
import result.Result
import timber.log.Timber

/** A CMS page by its id. */
class GetPageUseCase(private val repository: PageRepository) {
    suspend operator fun invoke(pageId: String): Result<RalriVelError, Page> = try {
        Result.Success(repository.getPage(pageId).toPage())
    } catch (t: Throwable) {
        Timber.d(t)
        // Every throwable is logged at debug level and mapped to a RalriVelError, so callers get a
        // Failure and never an exception.
        Result.Failure(ErrorMapper.toRalriVelError(t))
    }
}
