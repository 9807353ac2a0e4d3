package inbox

// Types app.injection.AppComponent provides to the view models.

class InboxAttachments
class InboxDrafts
class InboxFeed
class InboxSearch
class InboxSource
class InboxThreads
