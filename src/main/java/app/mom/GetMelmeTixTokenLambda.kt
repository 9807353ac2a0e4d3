/*
 * Reads the token stored under the view model's tokenKey and publishes it to melmeTixToken.
 */
package app.mom

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetMelmeTixTokenLambda(private val viewModel: ManOfTheMatchViewModel) {

    private class FetchTokenLambda(private val viewModel: ManOfTheMatchViewModel) {

        suspend operator fun invoke(): String? {
            return viewModel.dataStore.getString(key = viewModel.tokenKey)
        }
    }

    suspend operator fun invoke() {
        coroutineScope {
            // The async result is awaited at once, so the read runs in sequence, and a second
            // await on the same Deferred returns the same value without reading again.
            val oldToken: String? = async { FetchTokenLambda(viewModel = viewModel)() }.let {
                val token = it.await()
                // An empty stored token is published as no token at all
                if (token.isNullOrEmpty()) null else it.await()
            }
            // This runs after the read finishes and overwrites any earlier value, even with null.
            viewModel.melmeTixToken.value = oldToken
        }
    }
}
