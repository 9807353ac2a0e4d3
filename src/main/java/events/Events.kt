package events

// Types app.injection.AppComponent provides to the view models.

class EventCalendar
class EventTickets
