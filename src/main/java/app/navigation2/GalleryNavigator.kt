package app.navigation2

/** Handed to MainActivity by ActivityComponent; a new one per injection. */
class GalleryNavigator
