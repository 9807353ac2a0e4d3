package banner

// Types app.injection.AppComponent provides to the view models.

class BannerSource

class BannerUseCase(bannerSource: BannerSource)
