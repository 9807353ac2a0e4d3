package y3

/** A startup callback (MainActivityStartupListener implements it) and its event. */
interface StartupListener {
    fun onStartup(event: StartupEvent)
}

class StartupEvent
