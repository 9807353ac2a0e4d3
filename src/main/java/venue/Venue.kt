package venue

// Types app.injection.AppComponent provides to the view models.

class VenueAccess
class VenueDetails
class VenueDirectory
class VenueEvents
class VenueFood
class VenueGates
class VenueMaps
class VenueNews
class VenueParking
class VenueSeating
class VenueServices
class VenueTours
