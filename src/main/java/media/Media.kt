package media

// Types app.injection.AppComponent provides to the view models.

class MediaAlbums
class MediaPhotos
class MediaPlaylists
class MediaVideos
