package re

import account.AccountRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import messaging.MessagingContacts
import messaging.MessagingInbox
import messaging.MessagingTemplates
import offers.OfferCatalog
import repository.OrderRepository
import settings.SettingsRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class m(
    session: Session,
    messagingContacts: MessagingContacts,
    messagingTemplates: MessagingTemplates,
    orderRepository: OrderRepository,
    messagingInbox: MessagingInbox,
    settingsRepository: SettingsRepository,
    offerCatalog: OfferCatalog,
    accountRepository: AccountRepository,
    handle: SavedStateHandle,
) : ViewModel()
