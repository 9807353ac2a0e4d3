package androidx.appcompat.view.menu

/** The app's own list helper (no AppCompat class): the [n]th element from the end. */
object ListHelper {
    fun fromEnd(list: List<*>, n: Int): Any? = list[list.size - n]
}
