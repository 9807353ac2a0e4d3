/*
 * Fetches the street types for the current profile on the IO dispatcher and maps each entry to a
 * StreetType, replacing null id or name with "" and a null total with 0.
 */
package ralrivel.usecase

import app.repositories.ProfileRepository
import app.repositories.getStreetTypes
import app.session.Session
import ralrivel.model.StreetType
import ralrivel.model.StreetTypeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreetTypesUseCase(
    private val session: Session,
    private val repository: ProfileRepository
) {
    suspend fun getStreetTypes(): StreetTypeList {
        val oid = session.userProfile?.id ?: ""
        // There is no try/catch. Repository errors reach the caller directly, with no log or
        // snackbar.
        val streetTypes = withContext(Dispatchers.IO) {
            repository.getStreetTypes(oid)
        }
        return StreetTypeList(
            total = streetTypes.total ?: 0,
            data = streetTypes.data?.map {
                StreetType(
                    id = it.id ?: "",
                    name = it.name ?: ""
                )
            } ?: emptyList()
        )
    }
}
