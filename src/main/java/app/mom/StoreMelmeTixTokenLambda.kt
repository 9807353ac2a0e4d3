package app.mom

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class StoreMelmeTixTokenLambda(private val viewModel: ManOfTheMatchViewModel, private val token: String) {

    private class FetchOldTokenLambda(private val viewModel: ManOfTheMatchViewModel) {

        suspend operator fun invoke(): String? {
            return viewModel.dataStore.getString(key = viewModel.tokenKey)
        }
    }

    suspend operator fun invoke() {
        coroutineScope {
            // The second await below reuses this same result rather than reading the store again.
            async { FetchOldTokenLambda(viewModel = viewModel)() }.let {
                val oldToken: String? = it.await()
                // A token already stored is kept; the new one is only saved when none exists
                val newToken: String? = if (oldToken.isNullOrEmpty()) token else it.await()
                // Saved before publishing; if putString throws, melmeTixToken keeps its old value.
                if (oldToken.isNullOrEmpty()) viewModel.dataStore.putString(key = viewModel.tokenKey, value = token)
                viewModel.melmeTixToken.value = newToken
            }
        }
    }
}
