package gallery.detail

import ya.Image

// Content type of the item at an index; items carry none.
class ItemIndexLookup(private val items: List<Image>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Out-of-range indices still throw IndexOutOfBoundsException, even though the result is
        // always null.
        items[index]
        return null
    }
}
