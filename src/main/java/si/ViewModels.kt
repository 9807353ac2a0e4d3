/*
 * Declares three ViewModel subclasses with empty bodies. Their constructors take the session
 * together with booking, offer or preference types. The constructor parameter lists are therefore
 * the only thing that has to match whatever creates them.
 */
package si

import androidx.lifecycle.ViewModel
import app.session.Session
import booking.BookingCart
import booking.BookingConfirmation
import booking.BookingDetails
import booking.BookingHistory
import booking.BookingPayment
import booking.BookingSlots
import offers.OfferRedemption
import repository.PreferenceRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class p(
    session: Session,
    bookingSlots: BookingSlots,
    bookingDetails: BookingDetails,
    bookingCart: BookingCart,
    bookingPayment: BookingPayment,
    bookingConfirmation: BookingConfirmation,
    preferenceRepository: PreferenceRepository,
) : ViewModel()

class v(session: Session, bookingHistory: BookingHistory) : ViewModel()

/**
 * Shares the booking slots and details types with p, but takes offer redemption where p takes
 * cart, payment and confirmation.
 */
class d0(
    session: Session,
    bookingSlots: BookingSlots,
    bookingDetails: BookingDetails,
    offerRedemption: OfferRedemption,
) : ViewModel()
