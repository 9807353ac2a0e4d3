/*
 * Declares the view models p and i0, each built from the repositories, use cases and services in
 * its constructor. Neither class declares any parameter as val or var, so no argument is kept as a
 * property.
 */
package wd

import account.AccountRepository
import account.DeleteAccountUseCase
import account.RestoreAccountUseCase
import account.SignInUseCase
import account.SignOutUseCase
import account.SignUpUseCase
import account.UpdateAccountUseCase
import android.content.Context
import androidx.lifecycle.ViewModel
import app.session.Session
import archive.ArchiveRepository
import consent.ConsentRepository
import messaging.MessagingInbox
import repository.LinkRepository
import repository.MessageRepository
import repository.UserRepository
import rewards.RewardsBalance
import session.SessionAnalytics
import settings.SettingsRepository
import wallet.WalletBalance

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class p(
    archiveRepository: ArchiveRepository,
    linkRepository: LinkRepository,
    settingsRepository: SettingsRepository,
    accountRepository: AccountRepository,
) : ViewModel()

/**
 * i0 takes the full set of account use cases along with an Android Context. Because its parameters
 * are not properties, the instance does not hold the Context after construction.
 */
class i0(
    session: Session,
    sessionAnalytics: SessionAnalytics,
    accountRepository: AccountRepository,
    messageRepository: MessageRepository,
    settingsRepository: SettingsRepository,
    walletBalance: WalletBalance,
    messagingInbox: MessagingInbox,
    rewardsBalance: RewardsBalance,
    consentRepository: ConsentRepository,
    signUpUseCase: SignUpUseCase,
    signOutUseCase: SignOutUseCase,
    updateAccountUseCase: UpdateAccountUseCase,
    signInUseCase: SignInUseCase,
    restoreAccountUseCase: RestoreAccountUseCase,
    userRepository: UserRepository,
    deleteAccountUseCase: DeleteAccountUseCase,
    context: Context,
) : ViewModel()
