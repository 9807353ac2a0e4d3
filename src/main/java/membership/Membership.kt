/*
 * Fourteen membership classes with no fields or methods, each built with no arguments.
 */
package membership

// Types app.injection.AppComponent provides to the view models.

class MembershipAccess
class MembershipBenefits
class MembershipCards
class MembershipCheckout
class MembershipDetails
class MembershipDocuments
class MembershipGuests
class MembershipHistory
class MembershipOffers
class MembershipPayment
class MembershipRenewal
class MembershipSeats
class MembershipStatus
class MembershipTransfer
