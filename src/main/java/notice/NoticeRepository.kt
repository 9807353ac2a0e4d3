package notice

// Types app.injection.AppComponent provides to the view models.

class NoticeRepository
