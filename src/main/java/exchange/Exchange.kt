package exchange

// Types app.injection.AppComponent provides to the view models.

class ExchangeAccount
class ExchangeBids
class ExchangeHistory
class ExchangeListings
class ExchangeOffers
