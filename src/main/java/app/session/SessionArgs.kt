package app.session

/** Handed to MainActivity by ActivityComponent; a new one per injection. */
class SessionArgs
