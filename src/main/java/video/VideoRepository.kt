package video

// Types app.injection.AppComponent provides to the view models.

class VideoRepository
