/*
 * Loads the hero configuration once per view model, from init. It maps the repository's DTO into
 * HeroConfig, with every missing string made empty and a null list made empty. Any throwable
 * during the fetch or the mapping becomes a Failure through ErrorMapper, so hero goes from null to
 * a single result.
 */
package app.hero

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hero.model.HeroCarouselItem
import app.hero.model.HeroConfig
import app.repositories.ErrorMapper
import app.repositories.HeroRepository
import app.repositories.RalriVelError
import content.HeroVariant
import kotlinx.coroutines.launch
import result.Result
import timber.log.Timber

/** Loads the hero carousel once built; [hero] stays null until the load ends. */
class HeroViewModel(private val repository: HeroRepository) : ViewModel() {
    /**
     * Observed by Compose; null means the load is still running.
     */
    val hero = mutableStateOf<Result<RalriVelError, HeroConfig>?>(null)

    init {
        viewModelScope.launch {
            hero.value = try {
                val dto = repository.getHeroConfig()
                // A variant is matched by exact name: "C" gives HeroVariant.C, while null or "c"
                // falls back to A.
                Result.Success(HeroConfig(
                    HeroVariant.entries.find { it.name == dto.variant } ?: HeroVariant.A,
                    dto.contentDirection.orEmpty(), dto.contentAlignment.orEmpty(), dto.fontSize.orEmpty(),
                    dto.data.orEmpty().map {
                        // A slide with no image keeps an empty imageUrl rather than being dropped.
                        HeroCarouselItem(it.id.orEmpty(), it.type.orEmpty(), it.title.orEmpty(), it.subtitle.orEmpty(),
                            it.image?.url.orEmpty(), it.contentId.orEmpty(), it.url.orEmpty())
                    }))
            } catch (t: Throwable) {
                // Logged at debug level before it is turned into a Failure.
                Timber.d(t)
                Result.Failure(ErrorMapper.toRalriVelError(t))
            }
        }
    }
}
