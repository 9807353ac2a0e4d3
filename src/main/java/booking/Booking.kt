package booking

// Types app.injection.AppComponent provides to the view models.

class BookingCart
class BookingConfirmation
class BookingDetails
class BookingHistory
class BookingPayment
class BookingSlots
