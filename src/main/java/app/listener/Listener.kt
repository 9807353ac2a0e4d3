package app.listener

/** Handed to MainActivity by ActivityComponent; a new one per injection. */
class Listener
