package zb

import androidx.lifecycle.ViewModel
import app.repositories.BannerRepository
import banner.BannerUseCase

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class t0(bannerRepository: BannerRepository, bannerUseCase: BannerUseCase) : ViewModel()
