package banner

// Types app.injection.AppComponent provides to the view models.

class BannerRepository // placeholder for app.repositories.BannerRepository
class BannerSource

class BannerUseCase(bannerSource: BannerSource)
