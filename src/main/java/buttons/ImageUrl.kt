/*
 * Picks the url to load for an image at a given size.
 */
package buttons

import ya.Image
import ya.ImageSize

fun Image.getImageUrlForSize(size: ImageSize): String {

    var imageUrl = url

    // Non-gif media is resized through its path segment and served as webp
    if (mediaType.isNotEmpty() && !url.endsWith(".gif")) {
        val dynamicPathPosition = url.trim().split("/")[2]
        imageUrl = imageUrl.replace(dynamicPathPosition, size.path)
        imageUrl = imageUrl.replace(url.trim().split(".").last(), "webp")
    } else {
        // A missing size variant falls back to the unchanged url.
        imageUrl = when (size) {
            ImageSize.BIG, ImageSize.ORIGINAL -> {
                sizes.largeUrl ?: imageUrl
            }

            ImageSize.SMALL, ImageSize.MEDIUM, ImageSize.WEBP, ImageSize.PNG -> {
                sizes.smallUrl ?: imageUrl
            }
        }
    }
    return imageUrl
}
