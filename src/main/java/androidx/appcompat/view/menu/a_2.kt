package androidx.appcompat.view.menu

/** The app's own list helper (under an obfuscated name; no AppCompat class): the [n]th element from the end. */
object a_2 {
    fun a(list: List<*>, n: Int): Any? = list[list.size - n]
}
