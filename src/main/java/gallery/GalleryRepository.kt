package gallery

// Types app.injection.AppComponent provides to the view models.

class GalleryRepository
