/*
 * Downloads and decodes an image from a URL off the main thread and shows it, keeping its layout
 * space while nothing is shown.
 */
package ui.common

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/** The image at [url], once downloaded; its space stays empty until then, or if it can't be had. */
@Composable
fun ImageView(url: String, modifier: Modifier, contentScale: ContentScale) {
    // Starts as null and restarts the download whenever url changes.
    val bitmap by produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.IO) {
            // Any exception from opening or decoding the stream, or a null decode, gives null; use
            // closes the stream.
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
        }
    }
    // The empty Box with the same modifier keeps the image's space.
    bitmap?.let { Image(it, contentDescription = null, modifier = modifier, contentScale = contentScale) } ?: Box(modifier)
}
