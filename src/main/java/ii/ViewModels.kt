package ii

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import chat.ChatMessages
import chat.ChatRooms
import widgets.WidgetRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class l(
    chatRooms: ChatRooms,
    widgetRepository: WidgetRepository,
    chatMessages: ChatMessages,
    handle: SavedStateHandle,
) : ViewModel()
