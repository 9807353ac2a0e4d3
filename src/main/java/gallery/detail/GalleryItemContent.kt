/*
 * Draws one gallery cell as a cropped, full-width image 184 dp tall, and reports the image and its
 * index when the cell is clicked.
 */
package gallery.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import buttons.getImageUrlForSize
import ui.common.ImageView
import ya.Image
import ya.ImageSize

@Composable
fun LazyItemScope.GalleryItemContent(
    index: Int,
    items: List<Image>,
    onClick: (Image, Int) -> Unit,
    screenItems: List<Image>,
) {
    // The thumbnail comes from items, but a click reports screenItems at the same index. Both
    // lists therefore need an entry there: index 3 reads items[3] and passes screenItems[3].
    val thumb = items[index].getImageUrlForSize(ImageSize.SMALL)
    ImageView(
        thumb,
        Modifier
            .height(184.dp)
            .fillMaxWidth()
            .clickable { onClick(screenItems[index], index) },
        ContentScale.Crop,
    )
}
