package ma

import androidx.lifecycle.ViewModel
import app.session.Session
import offers.OfferCategories
import offers.OfferDetails
import offers.OfferFavourites
import offers.OfferRedemption

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class z(
    session: Session,
    offerCategories: OfferCategories,
    offerDetails: OfferDetails,
    offerFavourites: OfferFavourites,
    offerRedemption: OfferRedemption,
) : ViewModel()
