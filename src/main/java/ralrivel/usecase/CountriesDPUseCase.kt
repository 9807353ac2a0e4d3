/*
 * Fetches the country list from the repository and turns it into the app model, with zero, an
 * empty list or an empty string standing in for each missing value.
 */
package ralrivel.usecase

import app.repositories.CountriesRepository
import app.session.Session
import ralrivel.model.Countries
import ralrivel.model.CountryItem

class CountriesDPUseCase(
    session: Session,
    private val repository: CountriesRepository
) {
    suspend fun getCountries(): Countries {
        val countries = repository.getCountriesDP()

        return Countries(
            total = countries.total ?: 0,
            data = countries.data?.map {
                CountryItem(
                    id = it.id ?: "",
                    isoCode = it.isoCode ?: "",
                    name = it.name ?: ""
                )
            } ?: emptyList()
        )
    }
}
