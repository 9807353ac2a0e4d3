/*
 * Wraps a no-argument callback so callers can invoke it as an object.
 */
package app.ralrivel.coroutines

internal class CallbackInvoker(private val callback: () -> Unit) {
    operator fun invoke() {
        callback()
    }
}
