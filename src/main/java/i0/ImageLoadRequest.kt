package i0

/** An image load; its [Listener] hears how it ends. */
class ImageLoadRequest {
    interface Listener {
        fun onStart()
        fun onCancel()
        fun onSuccess()
        fun onError(error: ImageLoadError)
    }
}

class ImageLoadError(val throwable: Throwable)
