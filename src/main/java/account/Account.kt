/*
 * Declares the account classes and the use cases built from them. Each plain class has no members
 * and only a no-argument constructor, so one instance differs from another only by identity. Each
 * use case takes its collaborators as plain constructor parameters, none declared val, and has no
 * body, so it keeps none of them as a property once it is built. Every use case takes a Session.
 * All of them but SignInUseCase and SignOutUseCase also take a CoroutineContext named workContext.
 */
package account

import app.session.Session
import kotlin.coroutines.CoroutineContext
import repository.UserRepository
import session.SessionAnalytics

// Types app.injection.AppComponent provides to the view models.

class AccountCleaner
class AccountRepository
class AccountSettings
class AddressValidator
class AvatarStore
class BirthDateValidator
class ConsentStore
class CountryList
class CredentialStore
class DeletionService
class DeviceInfo
class DeviceRegistry
class DocumentTypes
class EmailVerifier
class FavouritesStore
class GenderOptions
class Language
class Location
class LoginService
class MarketingPreferences
class MembershipStore
class NameValidator
class PasswordPolicy
class PhoneValidator
class PostalCodes
class PreferencesStore
class ProfileCache
class ProfileImage
class ProfileService
class ProfileSync
class PushToken
class RecoveryMailer
class RecoveryService
class RecoveryStore
class RegionList
class RegistrationService
class SessionCleaner
class TicketStore
class TokenStore
class UserProfileStore
class ValidationRules

/**
 * Takes both the SessionCleaner and the SessionAnalytics next to the Session. Since no parameter
 * is stored, the arguments matter only while the object is being constructed.
 */
class DeleteAccountUseCase(
    accountRepository: AccountRepository,
    credentialStore: CredentialStore,
    deletionService: DeletionService,
    workContext: CoroutineContext,
    session: Session,
    sessionCleaner: SessionCleaner,
    sessionAnalytics: SessionAnalytics,
)

/**
 * Has the most distinct collaborators of the recovery group, and the only UserRepository from the
 * repository package. Its workContext comes first rather than later in the list, so positional
 * calls must follow this order.
 */
class RestoreAccountUseCase(
    workContext: CoroutineContext,
    recoveryService: RecoveryService,
    credentialStore: CredentialStore,
    recoveryStore: RecoveryStore,
    recoveryMailer: RecoveryMailer,
    session: Session,
    deviceRegistry: DeviceRegistry,
    accountCleaner: AccountCleaner,
    accountRepository: AccountRepository,
    userRepository: UserRepository,
)

/**
 * Takes no CoroutineContext, unlike the delete, restore, sign-up and update use cases.
 */
class SignInUseCase(
    accountRepository: AccountRepository,
    credentialStore: CredentialStore,
    accountSettings: AccountSettings,
    tokenStore: TokenStore,
    loginService: LoginService,
    session: Session,
)

/**
 * Has the smallest signature, only credentials and the session, with no work context.
 */
class SignOutUseCase(credentialStore: CredentialStore, session: Session)

/**
 * Takes twenty parameters, so callers should pass them by name rather than rely on their order.
 */
class SignUpUseCase(
    accountRepository: AccountRepository,
    registrationService: RegistrationService,
    consentStore: ConsentStore,
    countryList: CountryList,
    userProfileStore: UserProfileStore,
    deviceInfo: DeviceInfo,
    validationRules: ValidationRules,
    workContext: CoroutineContext,
    pushToken: PushToken,
    marketingPreferences: MarketingPreferences,
    location: Location,
    language: Language,
    favouritesStore: FavouritesStore,
    membershipStore: MembershipStore,
    avatarStore: AvatarStore,
    ticketStore: TicketStore,
    emailVerifier: EmailVerifier,
    passwordPolicy: PasswordPolicy,
    session: Session,
    sessionAnalytics: SessionAnalytics,
)

/**
 * phoneValidator and phoneValidator2 are both of type PhoneValidator. Only their position or name
 * tells them apart, never their type.
 */
class UpdateAccountUseCase(
    accountRepository: AccountRepository,
    profileService: ProfileService,
    profileCache: ProfileCache,
    preferencesStore: PreferencesStore,
    addressValidator: AddressValidator,
    validationRules: ValidationRules,
    phoneValidator: PhoneValidator,
    userProfileStore: UserProfileStore,
    phoneValidator2: PhoneValidator,
    nameValidator: NameValidator,
    birthDateValidator: BirthDateValidator,
    genderOptions: GenderOptions,
    documentTypes: DocumentTypes,
    postalCodes: PostalCodes,
    ticketStore: TicketStore,
    regionList: RegionList,
    profileImage: ProfileImage,
    workContext: CoroutineContext,
    profileSync: ProfileSync,
    session: Session,
    sessionAnalytics: SessionAnalytics,
)
