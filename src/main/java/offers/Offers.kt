package offers

// Types app.injection.AppComponent provides to the view models.

class OfferCatalog
class OfferCategories
class OfferDetails
class OfferFavourites
class OfferRedemption
