package chat

// Types app.injection.AppComponent provides to the view models.

class ChatMessages
class ChatRooms
