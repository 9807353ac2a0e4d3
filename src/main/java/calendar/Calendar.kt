package calendar

// Types app.injection.AppComponent provides to the view models.

class CalendarEvents
class CalendarFeed
class CalendarFilters
class CalendarSearch
class CalendarSource
