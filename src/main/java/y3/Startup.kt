package y3

/** A startup callback (MainActivityStartupListener implements it) and its event. */
interface c_2 {
    fun a(event: b_2)
}

class b_2
