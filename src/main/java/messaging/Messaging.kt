package messaging

// Types app.injection.AppComponent provides to the view models.

class MessagingContacts
class MessagingInbox
class MessagingPush
class MessagingTemplates
