/*
 * Supplies view models by index. Each of the 137 ViewModelProvider2 fields carries a number from 0
 * to 136, and getHiltViewModelMap pairs every field with a view-model class name so a caller can
 * pick a provider and call get() on it. get() divides the index by 100, sending 0..99 to
 * createViewModel and 100..136 to its own inner when. Each case fetches what its constructor needs
 * from the AppComponent's providers, the factory's single SavedStateHandle or a companion builder,
 * then calls that constructor. Field number, map key and when case are kept in line by hand, and
 * nothing checks them until get() runs.
 */
package app.injection

import account.AccountRepository
import app.relatedcontent.RelatedContentViewModel
import campaign.GetCampaignUseCase
import metadata.GetMetadataUseCase
import relatedusecase.GetRelatedContentUseCase
import account.DeleteAccountUseCase
import account.RestoreAccountUseCase
import account.SignInUseCase
import account.SignOutUseCase
import account.SignUpUseCase
import account.UpdateAccountUseCase
import agenda.AgendaRepository
import alerts.AlertRepository
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import archive.ArchiveRepository
import badges.BadgeRepository
import app.repositories.BannerRepository
import banner.BannerUseCase
import booking.BookingCart
import booking.BookingConfirmation
import booking.BookingDetails
import booking.BookingHistory
import booking.BookingPayment
import booking.BookingSlots
import calendar.CalendarEvents
import calendar.CalendarFeed
import calendar.CalendarFilters
import calendar.CalendarSearch
import calendar.CalendarSource
import catalog.CatalogFeed
import catalog.CatalogIndex
import catalog.CatalogSearch
import catalog.CatalogSource
import chat.ChatMessages
import chat.ChatRooms
import common.WorkDispatcher
import community.CommunityComments
import community.CommunityFeed
import community.CommunityGroups
import community.CommunityMembers
import community.CommunityPosts
import community.CommunityStats
import consent.ConsentRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.LazyClassKeyMap
import dagger.internal.MapBuilder
import dagger.internal.Provider
import draws.DrawRepository
import events.EventCalendar
import events.EventTickets
import exchange.ExchangeAccount
import exchange.ExchangeBids
import exchange.ExchangeHistory
import exchange.ExchangeListings
import exchange.ExchangeOffers
import explore.ExploreRepository
import feedback.FeedbackRepository
import fixtures.FixtureRepository
import gallery.GalleryRepository
import guide.GuideRepository
import highlights.HighlightsRepository
import i9.EntryState
import inbox.InboxAttachments
import inbox.InboxDrafts
import inbox.InboxFeed
import inbox.InboxSearch
import inbox.InboxSource
import inbox.InboxThreads
import journal.JournalRepository
import links.LinksRepository
import matches.MatchUseCase
import media.MediaAlbums
import media.MediaPhotos
import media.MediaPlaylists
import media.MediaVideos
import membership.MembershipAccess
import membership.MembershipBenefits
import membership.MembershipCards
import membership.MembershipCheckout
import membership.MembershipDetails
import membership.MembershipDocuments
import membership.MembershipGuests
import membership.MembershipHistory
import membership.MembershipOffers
import membership.MembershipPayment
import membership.MembershipRenewal
import membership.MembershipSeats
import membership.MembershipStatus
import membership.MembershipTransfer
import messaging.MessagingContacts
import messaging.MessagingInbox
import messaging.MessagingPush
import messaging.MessagingTemplates
import navigation.Navigator
import notice.NoticeRepository
import offers.OfferCatalog
import offers.OfferCategories
import offers.OfferDetails
import offers.OfferFavourites
import offers.OfferRedemption
import profile.ProfileAwards
import profile.ProfileCareer
import profile.ProfileDetails
import profile.ProfileFavourites
import profile.ProfileHeader
import profile.ProfileHistory
import profile.ProfileLinks
import profile.ProfileMedia
import profile.ProfileRanking
import profile.ProfileSearch
import profile.ProfileStats
import profile.ProfileSummary
import quiz.QuizQuestions
import quiz.QuizResults
import ranking.RankingTable
import app.repositories.CategoryRepository
import app.repositories.ContentRepository
import repository.DetailRepository
import repository.FilterRepository
import repository.LinkRepository
import repository.ListingRepository
import repository.LocaleRepository
import repository.MediaRepository
import repository.MessageRepository
import repository.OrderRepository
import repository.PlayerRepository
import repository.PreferenceRepository
import app.repositories.ProfileRepository
import repository.RegionRepository
import repository.ScheduleRepository
import repository.SearchRepository
import repository.StatusRepository
import repository.TeamRepository
import repository.UserRepository
import rewards.RewardsBalance
import app.session.Session
import app.forms.FormViewModel
import app.ralrivel.coroutines.TicketDetailViewModel
import com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import onboarding.notifications.NotificationsViewModel
import ralrivel.usecase.BookTicketUseCase
import ralrivel.usecase.CountriesDPUseCase
import ralrivel.usecase.DownloadRalriVelUseCase
import ralrivel.usecase.EditRalriVelPersonalDataUseCase
import ralrivel.usecase.GiveTicketUseCase
import ralrivel.usecase.RalriVelLoginUseCase
import ralrivel.usecase.RalriVelPersonalDataUseCase
import ralrivel.usecase.RalriVelTicketUseCase
import ralrivel.usecase.RalriVelTicketsUseCase
import ralrivel.usecase.RecoverTicketUseCase
import ralrivel.usecase.ResendEmailUseCase
import ralrivel.usecase.StreetTypesUseCase
import ralrivel.usecase.TicketUseCase
import session.SessionAnalytics
import settings.SettingsRepository
import squad.SquadMembers
import squad.SquadStats
import startup.StartupRepository
import store.StoreRepository
import subscription.SubscriptionBenefits
import subscription.SubscriptionCancellation
import subscription.SubscriptionCards
import subscription.SubscriptionDetails
import subscription.SubscriptionInvoices
import subscription.SubscriptionOffers
import subscription.SubscriptionPlanDetails
import subscription.SubscriptionPlans
import subscription.SubscriptionPricing
import subscription.SubscriptionReceipts
import subscription.SubscriptionRefunds
import subscription.SubscriptionRenewal
import subscription.SubscriptionSeats
import subscription.SubscriptionStatus
import subscription.SubscriptionTransfer
import subscription.SubscriptionUpgrade
import topics.TopicFeed
import topics.TopicSubscriptions
import tracking.ScreenTracker
import updates.UpdatesRepository
import usage.UsageHistory
import usage.UsageLimits
import venue.VenueAccess
import venue.VenueDetails
import venue.VenueDirectory
import venue.VenueEvents
import venue.VenueFood
import venue.VenueGates
import venue.VenueMaps
import venue.VenueNews
import venue.VenueParking
import venue.VenueSeating
import venue.VenueServices
import venue.VenueTours
import video.VideoRepository
import voting.VotingAwards
import voting.VotingBallots
import voting.VotingCandidates
import voting.VotingEligibility
import voting.VotingHistory
import voting.VotingPolls
import voting.VotingReminders
import voting.VotingResults
import voting.VotingRewards
import voting.VotingRounds
import voting.VotingRules
import voting.VotingShares
import voting.VotingStats
import wallet.WalletAccounts
import wallet.WalletBalance
import wallet.WalletCards
import wallet.WalletSettings
import wallet.WalletTransactions
import widgets.WidgetRepository
import youth.YouthRepository
import zone.ZoneAccess
import zone.ZoneMap

/**
 * Owns the one SavedStateHandle and the AppComponent that all 137 providers read. Every provider
 * is handed this same factory, so all view models built through one instance receive the same
 * handle object. The provider fields are created once per factory, while getHiltViewModelMap
 * builds a new map over those same fields on every call.
 */
public class ViewModelFactories(public val component: AppComponent,
    activityRetainedComponent: ActivityRetainedComponent, public val handle: SavedStateHandle) : ViewModelFactoryBase() {
  /**
   * Each index must be unique and lie in 0..136, because the provider's get() throws
   * AssertionError for any index without a case. Passing this before the constructor finishes
   * works only because ViewModelProvider2 just stores the owner and reads owner.handle later,
   * inside get().
   */
  public val viewModelProvider0: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 0)

  /**
   * Index 1 gives 1 / 100 = 0 in get(), so createViewModel builds it. Its case 1 passes the
   * content repository and then the catalog feed to ec.f, and the map files this provider under
   * the key ec.f.
   */
  public val viewModelProvider1: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 1)

  public val viewModelProvider2: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 2)

  public val viewModelProvider3: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 3)

  public val viewModelProvider4: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 4)

  /**
   * Index 5 mixes a component provider with saved state: i9.d receives the entry state first and
   * the factory's handle second, both fetched when get() is called.
   */
  public val viewModelProvider5: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 5)

  public val viewModelProvider6: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 6)

  public val viewModelProvider7: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 7)

  public val viewModelProvider8: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 8)

  public val viewModelProvider9: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 9)

  public val viewModelProvider10: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 10)

  public val viewModelProvider11: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 11)

  public val viewModelProvider12: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 12)

  public val viewModelProvider13: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 13)

  public val viewModelProvider14: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 14)

  public val viewModelProvider15: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 15)

  public val viewModelProvider16: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 16)

  public val viewModelProvider17: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 17)

  public val viewModelProvider18: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 18)

  public val viewModelProvider19: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 19)

  public val viewModelProvider20: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 20)

  public val viewModelProvider21: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 21)

  public val viewModelProvider22: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 22)

  public val viewModelProvider23: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 23)

  public val viewModelProvider24: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 24)

  public val viewModelProvider25: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 25)

  public val viewModelProvider26: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 26)

  public val viewModelProvider27: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 27)

  public val viewModelProvider28: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 28)

  public val viewModelProvider29: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 29)

  public val viewModelProvider30: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 30)

  public val viewModelProvider31: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 31)

  public val viewModelProvider32: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 32)

  public val viewModelProvider33: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 33)

  public val viewModelProvider34: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 34)

  public val viewModelProvider35: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 35)

  public val viewModelProvider36: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 36)

  public val viewModelProvider37: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 37)

  public val viewModelProvider38: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 38)

  public val viewModelProvider39: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 39)

  /**
   * Index 40 needs no dependency at all: createViewModel's case 40 calls ac.d() with no arguments,
   * so neither the component nor the handle is read for it.
   */
  public val viewModelProvider40: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 40)

  public val viewModelProvider41: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 41)

  public val viewModelProvider42: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 42)

  public val viewModelProvider43: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 43)

  public val viewModelProvider44: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 44)

  public val viewModelProvider45: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 45)

  public val viewModelProvider46: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 46)

  public val viewModelProvider47: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 47)

  public val viewModelProvider48: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 48)

  public val viewModelProvider49: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 49)

  public val viewModelProvider50: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 50)

  public val viewModelProvider51: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 51)

  public val viewModelProvider52: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 52)

  public val viewModelProvider53: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 53)

  /**
   * Index 54 has the widest case below 100, with seventeen constructor arguments including six
   * account use cases built by the companion, so requesting it runs more provider reads than any
   * other index in createViewModel.
   */
  public val viewModelProvider54: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 54)

  public val viewModelProvider55: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 55)

  public val viewModelProvider56: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 56)

  public val viewModelProvider57: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 57)

  public val viewModelProvider58: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 58)

  public val viewModelProvider59: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 59)

  public val viewModelProvider60: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 60)

  public val viewModelProvider61: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 61)

  public val viewModelProvider62: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 62)

  public val viewModelProvider63: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 63)

  public val viewModelProvider64: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 64)

  public val viewModelProvider65: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 65)

  public val viewModelProvider66: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 66)

  public val viewModelProvider67: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 67)

  public val viewModelProvider68: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 68)

  public val viewModelProvider69: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 69)

  public val viewModelProvider70: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 70)

  public val viewModelProvider71: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 71)

  public val viewModelProvider72: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 72)

  public val viewModelProvider73: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 73)

  public val viewModelProvider74: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 74)

  public val viewModelProvider75: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 75)

  public val viewModelProvider76: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 76)

  public val viewModelProvider77: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 77)

  public val viewModelProvider78: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 78)

  public val viewModelProvider79: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 79)

  public val viewModelProvider80: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 80)

  public val viewModelProvider81: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 81)

  public val viewModelProvider82: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 82)

  public val viewModelProvider83: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 83)

  public val viewModelProvider84: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 84)

  public val viewModelProvider85: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 85)

  public val viewModelProvider86: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 86)

  public val viewModelProvider87: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 87)

  public val viewModelProvider88: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 88)

  public val viewModelProvider89: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 89)

  public val viewModelProvider90: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 90)

  public val viewModelProvider91: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 91)

  public val viewModelProvider92: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 92)

  public val viewModelProvider93: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 93)

  public val viewModelProvider94: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 94)

  public val viewModelProvider95: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 95)

  public val viewModelProvider96: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 96)

  public val viewModelProvider97: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 97)

  public val viewModelProvider98: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 98)

  /**
   * Index 99 is the last one createViewModel handles: 99 / 100 is 0, whereas index 100 on the next
   * field gives 1 and moves to the inner when in get().
   */
  public val viewModelProvider99: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 99)

  /**
   * First index served by get()'s inner when; case 100 builds ce.o from the handle, session, venue
   * events, venue news and detail repository.
   */
  public val viewModelProvider100: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 100)

  public val viewModelProvider101: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 101)

  public val viewModelProvider102: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 102)

  public val viewModelProvider103: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 103)

  public val viewModelProvider104: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 104)

  public val viewModelProvider105: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 105)

  public val viewModelProvider106: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 106)

  /**
   * Index 107 is the first whose map key is written as a full class name; from here to 136 each
   * key names the class its case constructs, starting with ManOfTheMatchViewModel built from the
   * football repository and data-store preferences.
   */
  public val viewModelProvider107: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 107)

  // The digital pass, form and notifications screens' view models
  public val viewModelProvider108: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 108)

  /**
   * Case 109 builds BookTicketViewModel from two use cases that share the single session and
   * profile repository values read at the start of the case.
   */
  public val viewModelProvider109: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 109)

  public val viewModelProvider110: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 110)

  public val viewModelProvider111: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 111)

  public val viewModelProvider112: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 112)

  public val viewModelProvider113: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 113)

  public val viewModelProvider114: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 114)

  public val viewModelProvider115: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 115)

  public val viewModelProvider116: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 116)

  public val viewModelProvider117: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 117)

  public val viewModelProvider118: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 118)

  /**
   * Index 119 builds NavBarViewModel from the page repository alone; case 116 reads the same
   * provider for its three page use cases.
   */
  public val viewModelProvider119: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 119)

  // media (news, gallery and video detail)
  public val viewModelProvider120: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 120)

  public val viewModelProvider121: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 121)

  public val viewModelProvider122: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 122)

  // football, venue and search routes
  public val viewModelProvider123: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 123)

  /**
   * Index 124 passes the handle and the venue repository to VenueViewModel; case 136 also reads
   * the venue repository provider, for ModuleItemsViewModel.
   */
  public val viewModelProvider124: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 124)

  public val viewModelProvider125: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 125)

  public val viewModelProvider126: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 126)

  public val viewModelProvider127: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 127)

  // profile routes
  public val viewModelProvider128: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 128)

  public val viewModelProvider129: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 129)

  public val viewModelProvider130: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 130)

  public val viewModelProvider131: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 131)

  public val viewModelProvider132: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 132)

  // identity (login, consents and privacy policy, Sports Alliance)
  public val viewModelProvider133: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 133)

  /**
   * Index 134 builds ConsentsViewModel from four provider values and, unlike index 133, takes no
   * saved-state handle.
   */
  public val viewModelProvider134: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 134)

  /**
   * Index 135 hands SignInViewModel four provider values in a fixed order, the profile repository
   * and session among them, and shares the navigation-state provider with case 133.
   */
  public val viewModelProvider135: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 135)

  // page modules
  /**
   * This is the highest index. A new provider needs the next index (137), a case in the provider's
   * get(), a put in getHiltViewModelMap(), and the expected size raised to match.
   */
  public val viewModelProvider136: ViewModelProvider2<ViewModel> = ViewModelProvider2<ViewModel>(
      component, this, 136)

  // Keys are the class names of the view models the providers build.
  public override fun getHiltViewModelMap(): Map<Class<*>, ViewModelProvider2<ViewModel>> {
    // 137 is the provider count, indices 0 through 136. The builder size below must stay in step
    // with the puts.
    // The builder is sized for exactly the 137 entries put below.
    val builder = MapBuilder.newMapBuilder<String, ViewModelProvider2<ViewModel>>(137)
    // Keys are written in provider order, 0 first, and each names the class that the matching when
    // case constructs: provider 0 under e9.l builds e9.l, and provider 37 under nl.a builds nl.a.
    // A key naming a different class from the one its case builds would give a caller an object of
    // another type than the one it asked for.
    builder.put("e9.l", this.viewModelProvider0)
    builder.put("ec.f", this.viewModelProvider1)
    builder.put("rc.f", this.viewModelProvider2)
    builder.put("hh.l", this.viewModelProvider3)
    builder.put("kd.f", this.viewModelProvider4)
    builder.put("i9.d", this.viewModelProvider5)
    builder.put("ok.b", this.viewModelProvider6)
    builder.put("lh.h", this.viewModelProvider7)
    builder.put("mh.i", this.viewModelProvider8)
    builder.put("jh.c", this.viewModelProvider9)
    builder.put("qh.c", this.viewModelProvider10)
    builder.put("zh.e", this.viewModelProvider11)
    builder.put("oh.e", this.viewModelProvider12)
    builder.put("rh.e", this.viewModelProvider13)
    builder.put("mi.e", this.viewModelProvider14)
    builder.put("sh.u", this.viewModelProvider15)
    builder.put("ue.e", this.viewModelProvider16)
    builder.put("ue.p", this.viewModelProvider17)
    builder.put("we.b", this.viewModelProvider18)
    builder.put("ve.b", this.viewModelProvider19)
    builder.put("rk.a", this.viewModelProvider20)
    builder.put("xk.a", this.viewModelProvider21)
    builder.put("wk.a0", this.viewModelProvider22)
    // n9.d at index 23 takes only the user repository; keys with the same short suffix, such as
    // n9.d here and i9.d at index 5, are still distinct strings and distinct entries.
    builder.put("n9.d", this.viewModelProvider23)
    builder.put("r9.c", this.viewModelProvider24)
    builder.put("bl.f", this.viewModelProvider25)
    builder.put("oe.h", this.viewModelProvider26)
    builder.put("pe.g", this.viewModelProvider27)
    builder.put("yd.j", this.viewModelProvider28)
    builder.put("yd.u", this.viewModelProvider29)
    builder.put("ai.b", this.viewModelProvider30)
    builder.put("zb.t0", this.viewModelProvider31)
    builder.put("fc.u", this.viewModelProvider32)
    builder.put("s9.b", this.viewModelProvider33)
    builder.put("si.p", this.viewModelProvider34)
    builder.put("ki.k", this.viewModelProvider35)
    builder.put("zd.a0", this.viewModelProvider36)
    builder.put("nl.a", this.viewModelProvider37)
    builder.put("ki.m", this.viewModelProvider38)
    builder.put("gl.c", this.viewModelProvider39)
    builder.put("ac.d", this.viewModelProvider40)
    builder.put("ye.b", this.viewModelProvider41)
    builder.put("hc.g", this.viewModelProvider42)
    builder.put("uc.c", this.viewModelProvider43)
    builder.put("md.g", this.viewModelProvider44)
    builder.put("aa.a", this.viewModelProvider45)
    builder.put("si.v", this.viewModelProvider46)
    builder.put("ue.z0", this.viewModelProvider47)
    builder.put("bi.b", this.viewModelProvider48)
    builder.put("ee.t", this.viewModelProvider49)
    builder.put("fe.q", this.viewModelProvider50)
    builder.put("ge.b", this.viewModelProvider51)
    builder.put("he.r", this.viewModelProvider52)
    builder.put("wd.p", this.viewModelProvider53)
    builder.put("wd.i0", this.viewModelProvider54)
    builder.put("ei.d", this.viewModelProvider55)
    builder.put("be.m", this.viewModelProvider56)
    builder.put("ni.g", this.viewModelProvider57)
    builder.put("ie.t", this.viewModelProvider58)
    builder.put("ia.b", this.viewModelProvider59)
    builder.put("sc.p", this.viewModelProvider60)
    builder.put("oi.i", this.viewModelProvider61)
    builder.put("re.m", this.viewModelProvider62)
    builder.put("ne.v", this.viewModelProvider63)
    builder.put("gd.a", this.viewModelProvider64)
    // xk.a at index 21 and xk.b here share a prefix but are separate keys. A repeated key would
    // let the later put replace the earlier one and leave only one of the two providers reachable
    // through the map.
    builder.put("xk.b", this.viewModelProvider65)
    builder.put("vh.i", this.viewModelProvider66)
    builder.put("si.d0", this.viewModelProvider67)
    builder.put("te.r", this.viewModelProvider68)
    builder.put("ue.j1", this.viewModelProvider69)
    builder.put("ue.m1", this.viewModelProvider70)
    builder.put("he.f0", this.viewModelProvider71)
    builder.put("af.a", this.viewModelProvider72)
    builder.put("ze.t", this.viewModelProvider73)
    builder.put("ma.z", this.viewModelProvider74)
    builder.put("cj.b", this.viewModelProvider75)
    builder.put("zc.b", this.viewModelProvider76)
    builder.put("v9.e", this.viewModelProvider77)
    builder.put("w9.e", this.viewModelProvider78)
    builder.put("x9.e", this.viewModelProvider79)
    builder.put("ti.c", this.viewModelProvider80)
    builder.put("mf.a", this.viewModelProvider81)
    builder.put("bf.o", this.viewModelProvider82)
    builder.put("yd.c0", this.viewModelProvider83)
    builder.put("pf.f", this.viewModelProvider84)
    builder.put("ad.c", this.viewModelProvider85)
    builder.put("pl.c", this.viewModelProvider86)
    builder.put("tl.g", this.viewModelProvider87)
    builder.put("qa.e", this.viewModelProvider88)
    builder.put("cd.c", this.viewModelProvider89)
    builder.put("rf.g", this.viewModelProvider90)
    builder.put("hj.b", this.viewModelProvider91)
    builder.put("xi.d", this.viewModelProvider92)
    builder.put("ii.l", this.viewModelProvider93)
    builder.put("vi.m", this.viewModelProvider94)
    builder.put("ji.h", this.viewModelProvider95)
    builder.put("zi.r", this.viewModelProvider96)
    builder.put("wk.h1", this.viewModelProvider97)
    builder.put("jj.l", this.viewModelProvider98)
    builder.put("kj.e", this.viewModelProvider99)
    builder.put("ce.o", this.viewModelProvider100)
    builder.put("ld.l", this.viewModelProvider101)
    builder.put("ij.b", this.viewModelProvider102)
    builder.put("ta.n", this.viewModelProvider103)
    builder.put("ge.n", this.viewModelProvider104)
    // i9.l here and i9.d at index 5 are separate entries: index 105 is built in get() from the
    // handle alone, while index 5 goes through createViewModel and also needs the entry state.
    builder.put("i9.l", this.viewModelProvider105)
    builder.put("kk.b", this.viewModelProvider106)
    builder.put("app.mom.ManOfTheMatchViewModel", this.viewModelProvider107)
    builder.put("com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel", this.viewModelProvider108)
    builder.put("com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel", this.viewModelProvider109)
    builder.put("app.ralrivel.coroutines.TicketDetailViewModel", this.viewModelProvider110)
    builder.put("app.forms.FormViewModel", this.viewModelProvider111)
    builder.put("onboarding.notifications.NotificationsViewModel", this.viewModelProvider112)
    builder.put("app.relatedcontent.RelatedContentViewModel", this.viewModelProvider113)
    builder.put("ne.FavTeamViewModel", this.viewModelProvider114)
    builder.put("ui.competitionplayers.CompetitionPlayersViewModel", this.viewModelProvider115)
    builder.put("app.home.actions.GenericScreenViewModel", this.viewModelProvider116)
    builder.put("app.hero.HeroViewModel", this.viewModelProvider117)
    builder.put("live.MatchCentreViewModel", this.viewModelProvider118)
    builder.put("wd.NavBarViewModel", this.viewModelProvider119)
    builder.put("app.news.NewsDetailViewModel", this.viewModelProvider120)
    builder.put("gallery.detail.GalleryDetailViewModel", this.viewModelProvider121)
    builder.put("ld.VideoDetailViewModel", this.viewModelProvider122)
    builder.put("app.navigation.PlayerDetailViewModel", this.viewModelProvider123)
    builder.put("app.navigation.VenueViewModel", this.viewModelProvider124)
    builder.put("app.navigation.SearchViewModel", this.viewModelProvider125)
    builder.put("app.navigation.TeamDetailViewModel", this.viewModelProvider126)
    builder.put("app.navigation.TeamStatsViewModel", this.viewModelProvider127)
    builder.put("app.profile.FavouritesViewModel", this.viewModelProvider128)
    builder.put("app.profile.InterestsViewModel", this.viewModelProvider129)
    builder.put("app.profile.WelcomeViewModel", this.viewModelProvider130)
    builder.put("app.profile.AccountViewModel", this.viewModelProvider131)
    builder.put("app.profile.FanProfileViewModel", this.viewModelProvider132)
    builder.put("ee.LoginViewModel", this.viewModelProvider133)
    builder.put("ue.ConsentsViewModel", this.viewModelProvider134)
    builder.put("pf.SignInViewModel", this.viewModelProvider135)
    // This last put, for index 136, brings the map to 137 entries, the expected size passed to
    // newMapBuilder above.
    builder.put("app.home.actions.ModuleItemsViewModel", this.viewModelProvider136)
    // build() runs once every put is in and yields the string-keyed map that LazyClassKeyMap.of
    // then adapts. Each call to getHiltViewModelMap repeats all 137 puts and returns a new map
    // object over the same provider fields.
    val map = builder.build()
    // The class-name map is wrapped in LazyClassKeyMap to match the declared return type of
    // getHiltViewModelMap().
    return LazyClassKeyMap.of(map)
  }

  /**
   * Returns an empty map on every call, so no view model from this factory is reached through an
   * assisted entry; all of them come from getHiltViewModelMap.
   */
  public override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

  /**
   * Static builders that turn a ViewModelFactories into one dependency. createViewModel calls them
   * through the class name, and each call constructs a new use case, so no use case object is
   * shared between two view models.
   */
  public companion object {
    // Cases below 100 read the saved state through getSavedStateHandle, while cases from 100 on
    // read factories.handle directly; both reach the same field, so every view model from one
    // factory gets the same handle.
    @JvmStatic
    public fun getSavedStateHandle(factories: ViewModelFactories): SavedStateHandle = factories.handle

    // Wraps the match source in a new MatchUseCase; case 37 is its only caller in the shown code,
    // passing the result straight to nl.a.
    @JvmStatic
    public fun matchUseCase(factories: ViewModelFactories): MatchUseCase =
        MatchUseCase(factories.component.matchSourceProvider.get())

    // Builds SignInUseCase from six values in the constructor's positional order. The account
    // repository value is cast to AccountRepository, so a provider yielding another type throws
    // ClassCastException here, and accountSettings is read as a plain component field, not through
    // a provider.
    @JvmStatic
    public fun signInUseCase(factories: ViewModelFactories): SignInUseCase {
      val appComponent = factories.component
      return SignInUseCase(appComponent.accountRepositoryProvider.get() as AccountRepository,
          appComponent.credentialStoreProvider.get(), appComponent.accountSettings,
          appComponent.tokenStoreProvider.get(), appComponent.loginServiceProvider.get(),
          appComponent.sessionProvider.get())
    }

    // Passes twenty arguments by position, so adding or reordering a SignUpUseCase constructor
    // parameter means editing this list to match. workContext is a component field taken as is,
    // while the other nineteen come from provider get() calls made in argument order.
    @JvmStatic
    public fun signUpUseCase(factories: ViewModelFactories): SignUpUseCase {
      val appComponent = factories.component
      return SignUpUseCase(appComponent.accountRepositoryProvider.get() as AccountRepository,
          appComponent.registrationServiceProvider.get(), appComponent.consentStoreProvider.get(),
          appComponent.countryListProvider.get(), appComponent.userProfileStoreProvider.get(),
          appComponent.deviceInfoProvider.get(), appComponent.validationRulesProvider.get(),
          appComponent.workContext, appComponent.pushTokenProvider.get(),
          appComponent.marketingPreferencesProvider.get(), appComponent.locationProvider.get(),
          appComponent.languageProvider.get(), appComponent.favouritesStoreProvider.get(),
          appComponent.membershipStoreProvider.get(), appComponent.avatarStoreProvider.get(),
          appComponent.ticketStoreProvider.get(), appComponent.emailVerifierProvider.get(),
          appComponent.passwordPolicyProvider.get(), appComponent.sessionProvider.get(),
          appComponent.sessionAnalyticsProvider.get())
    }

    // Passes twenty-one positional arguments in constructor order. workContext is again read as a
    // field; everything else is fetched through providers at the moment this builder runs, which
    // is each time case 54 builds wd.i0.
    @JvmStatic
    public fun updateAccountUseCase(factories: ViewModelFactories): UpdateAccountUseCase {
      val appComponent = factories.component
      return UpdateAccountUseCase(appComponent.accountRepositoryProvider.get() as AccountRepository,
          appComponent.profileServiceProvider.get(), appComponent.profileCacheProvider.get(),
          appComponent.preferencesStoreProvider.get(), appComponent.addressValidatorProvider.get(),
          appComponent.validationRulesProvider.get(), appComponent.phoneValidatorProvider.get(),
          appComponent.userProfileStoreProvider.get(), appComponent.phoneValidatorProvider.get(),
          appComponent.nameValidatorProvider.get(), appComponent.birthDateValidatorProvider.get(),
          appComponent.genderOptionsProvider.get(), appComponent.documentTypesProvider.get(),
          appComponent.postalCodesProvider.get(), appComponent.ticketStoreProvider.get(),
          appComponent.regionListProvider.get(), appComponent.profileImageProvider.get(),
          appComponent.workContext, appComponent.profileSyncProvider.get(),
          appComponent.sessionProvider.get(), appComponent.sessionAnalyticsProvider.get())
    }

    // Takes ten arguments with the work context first, unlike the other account builders where the
    // account repository leads. The order follows RestoreAccountUseCase's constructor, and the
    // account repository is cast before being passed ninth.
    @JvmStatic
    public fun restoreAccountUseCase(factories: ViewModelFactories): RestoreAccountUseCase {
      val appComponent = factories.component
      return RestoreAccountUseCase(appComponent.workContext, appComponent.recoveryServiceProvider.get(),
          appComponent.credentialStoreProvider.get(), appComponent.recoveryStoreProvider.get(),
          appComponent.recoveryMailerProvider.get(), appComponent.sessionProvider.get(),
          appComponent.deviceRegistryProvider.get(), appComponent.accountCleanerProvider.get(),
          appComponent.accountRepositoryProvider.get() as AccountRepository,
          appComponent.userRepositoryProvider.get())
    }

    // Builds DeleteAccountUseCase from seven values. The account repository cast to
    // AccountRepository comes first and the session analytics value last, and workContext is
    // passed directly as a field.
    @JvmStatic
    public fun deleteAccountUseCase(factories: ViewModelFactories): DeleteAccountUseCase {
      val appComponent = factories.component
      return DeleteAccountUseCase(appComponent.accountRepositoryProvider.get() as AccountRepository,
          appComponent.credentialStoreProvider.get(), appComponent.deletionServiceProvider.get(),
          appComponent.workContext, appComponent.sessionProvider.get(),
          appComponent.sessionCleanerProvider.get(), appComponent.sessionAnalyticsProvider.get())
    }

    // Needs only the credential store and the session, and like the other builders here it
    // produces a new SignOutUseCase for every wd.i0 instance.
    @JvmStatic
    public fun signOutUseCase(factories: ViewModelFactories): SignOutUseCase {
      val appComponent = factories.component
      return SignOutUseCase(appComponent.credentialStoreProvider.get(), appComponent.sessionProvider.get())
    }

    // Feeds case 31, where zb.t0 also receives the banner repository directly, so that view model
    // gets both the repository and a use case built over the separate banner source.
    @JvmStatic
    public fun bannerUseCase(factories: ViewModelFactories): BannerUseCase =
        BannerUseCase(factories.component.bannerSourceProvider.get())
  }

  public object Defaults {
    public const val VERSION: Int = 0
  }
}

/**
 * Implements Dagger's Provider while carrying only an index and references to the component and
 * its owning factory. It holds no instance, so each get() constructs a new object. T is unchecked:
 * get() casts a ViewModel to T, which for the ViewModelProvider2<ViewModel> fields above always
 * holds, while any other T fails only where the caller uses the value.
 */
public class ViewModelProvider2<T>(
  public val component: AppComponent,
  public val owner: ViewModelFactories,
  public val index: Int,
) : Provider<T> {
  // Indices below 100 are built by createViewModel, the rest here.
  @Suppress("UNCHECKED_CAST")
  public override fun `get`(): T {
    // caseIndex / 100 is Kotlin's truncating integer division. 37 gives 0, 136 gives 1, and 250
    // gives 2, which reaches the outer else. A negative index such as -5 also gives 0 and then
    // fails in createViewModel's else, while -150 gives -1 and fails in the outer else here.
    val caseIndex = index
    return when (caseIndex / 100) {
      0 -> {
        // Delegates with the same index; createViewModel has cases for 0..99 and throws
        // AssertionError for any other index that reaches it.
        val model: ViewModel = createViewModel()
        model as T
      }
      1 -> {
        // The owner and component are copied into locals once; the cases below use
        // factories.handle for saved state and appComponent's provider properties for every other
        // dependency.
        val factories = owner
        val appComponent = component
        // Only 100..136 have cases. Any other index in 100..199 reaches the else branch and throws
        // AssertionError with that index.
        val model: ViewModel = when (caseIndex) {
          100 -> {
            // Arguments are evaluated left to right, so the handle is read and the four providers
            // are called in the order written, then ce.o's constructor runs; the same order holds
            // in every case below.
            val handle = factories.handle
            val session: Session = appComponent.sessionProvider.get()
            val venueEvents: VenueEvents = appComponent.venueEventsProvider.get()
            val venueNews: VenueNews = appComponent.venueNewsProvider.get()
            val detailRepository: DetailRepository = appComponent.detailRepositoryProvider.get()
            ce.o(handle, session, venueEvents, venueNews, detailRepository)
          }
          101 -> {
            // Seven arguments for ld.l, with the handle first and the navigator and session
            // analytics last; the inbox threads, search and drafts providers are read in that
            // order between them.
            val handle = factories.handle
            val session: Session = appComponent.sessionProvider.get()
            val inboxThreads: InboxThreads = appComponent.inboxThreadsProvider.get()
            val inboxSearch: InboxSearch = appComponent.inboxSearchProvider.get()
            val inboxDrafts: InboxDrafts = appComponent.inboxDraftsProvider.get()
            val navigator: Navigator = appComponent.navigatorProvider.get()
            val sessionAnalytics: SessionAnalytics = appComponent.sessionAnalyticsProvider.get()
            ld.l(handle, session, inboxThreads, inboxSearch, inboxDrafts, navigator, sessionAnalytics)
          }
          102 -> {
            // Here the handle goes last, after the team repository and inbox attachments. The
            // handle's position differs from constructor to constructor, so a case copied as a
            // template must be reordered to fit the new constructor.
            val teamRepository: TeamRepository = appComponent.teamRepositoryProvider.get()
            val inboxAttachments: InboxAttachments = appComponent.inboxAttachmentsProvider.get()
            val handle = factories.handle
            ij.b(teamRepository, inboxAttachments, handle)
          }
          103 -> {
            // ta.n gets the handle first, then the settings repository, wallet balance and session
            // analytics, four values in all.
            val handle = factories.handle
            val settingsRepository: SettingsRepository = appComponent.settingsRepositoryProvider.get()
            val walletBalance: WalletBalance = appComponent.walletBalanceProvider.get()
            val sessionAnalytics: SessionAnalytics = appComponent.sessionAnalyticsProvider.get()
            ta.n(handle, settingsRepository, walletBalance, sessionAnalytics)
          }
          104 -> {
            // Five values, with the handle in fourth place. The account repository value is cast
            // to AccountRepository, so if that provider yielded another type only this case would
            // throw ClassCastException when the model is requested.
            val session: Session = appComponent.sessionProvider.get()
            val userRepository: UserRepository = appComponent.userRepositoryProvider.get()
            val sessionAnalytics: SessionAnalytics = appComponent.sessionAnalyticsProvider.get()
            val handle = factories.handle
            val accountRepository = appComponent.accountRepositoryProvider.get() as AccountRepository
            ge.n(session, userRepository, sessionAnalytics, handle, accountRepository)
          }
          // Needs nothing but the saved state, so no component provider is called for index 105.
          105 -> i9.l(factories.handle)
          106 -> {
            // The session is fetched but the model does not keep it.
            appComponent.sessionProvider.get()
            // kk.b is built with no arguments, and its stateMap is then set to a new, empty
            // Compose snapshot state map. Each kk.b gets its own map, so two instances never share
            // that state.
            val stateModel = kk.b()
            stateModel.stateMap = mutableStateMapOf()
            stateModel
          }
          // Two provider values, the football repository and the data-store preferences, go
          // straight into the constructor; no use case sits between them.
          107 -> app.mom.ManOfTheMatchViewModel(appComponent.footballRepositoryProvider.get(),
            appComponent.dataStorePreferencesProvider.get())
          // The use cases are made per view model, from the app-wide repositories.
          108 -> {
            // One session and one profile repository value are fetched here and shared by the use
            // cases that need them: the profile goes to five of the six use cases, and the session
            // to all but the login one. The countries use case takes the countries repository in
            // place of the profile.
            val session = appComponent.sessionProvider.get()
            val profile = appComponent.profileRepositoryProvider.get()
            RalriVelViewModel(RalriVelLoginUseCase(profile), DownloadRalriVelUseCase(session, profile),
                EditRalriVelPersonalDataUseCase(session, profile), RalriVelPersonalDataUseCase(session, profile),
                CountriesDPUseCase(session, appComponent.countriesRepositoryProvider.get()), StreetTypesUseCase(session, profile))
          }
          109 -> {
            // Reading the session and profile once and reusing the locals means both use cases
            // hold the same objects, whatever scope their providers have.
            val session = appComponent.sessionProvider.get()
            val profile = appComponent.profileRepositoryProvider.get()
            BookTicketViewModel(RalriVelTicketsUseCase(session, profile), BookTicketUseCase(session, profile))
          }
          110 -> {
            // Five use cases share the session and profile read here, and two of them, giving and
            // recovering a ticket, take only the profile. The ticket local data source is fetched
            // separately and passed fifth.
            val session = appComponent.sessionProvider.get()
            val profile = appComponent.profileRepositoryProvider.get()
            TicketDetailViewModel(RalriVelTicketUseCase(session, profile), GiveTicketUseCase(profile), RecoverTicketUseCase(profile),
                ResendEmailUseCase(session, profile), appComponent.ticketLocalDataSourceProvider.get(), TicketUseCase(session, profile))
          }
          // FormViewModel takes the form repository and the form file uploader, both fetched
          // through providers when the case runs.
          111 -> FormViewModel(appComponent.formRepositoryProvider.get(), appComponent.formFileUploaderProvider.get())
          // Six provider values go in constructor order. pushTokenProviderProvider is a component
          // provider whose value is itself the push-token provider object, and the data-store
          // preferences come last.
          112 -> NotificationsViewModel(appComponent.onboardingRepositoryProvider.get(),
              appComponent.notificationsRepositoryProvider.get(), appComponent.pushTokenProviderProvider.get(),
              appComponent.deviceServiceProvider.get(), appComponent.sessionProvider.get(),
              appComponent.dataStorePreferencesProvider.get())
          // newsRepositoryProvider.get() is called twice, once per news use case; whether the two
          // use cases share one repository object depends on that provider's scope, not on this
          // code.
          113 -> RelatedContentViewModel(
            GetMetadataUseCase(appComponent.newsRepositoryProvider.get()),
            GetRelatedContentUseCase(appComponent.newsRepositoryProvider.get()),
            GetCampaignUseCase(appComponent.campaignsRepositoryProvider.get()),
            appComponent.sessionProvider.get())
          // FavTeamViewModel needs only the football repository, fetched through its provider when
          // the case runs.
          114 -> ne.FavTeamViewModel(appComponent.footballRepositoryProvider.get())
          // Like case 114, this needs only the football repository, fetched through its own get()
          // call.
          115 -> ui.competitionplayers.CompetitionPlayersViewModel(appComponent.footballRepositoryProvider.get())
          116 -> {
            // The page repository is read once and shared by the three page use cases. The
            // campaign use case reads the campaigns repository, and the handle and session come
            // before all four use cases.
            val pages = appComponent.pageRepositoryProvider.get()
            app.home.actions.GenericScreenViewModel(factories.handle, appComponent.sessionProvider.get(), vd.GetPageUseCase(pages),
                ub.GetHiddenPageUseCase(pages), ub.GetBrandingsByIdUseCase(pages), GetCampaignUseCase(appComponent.campaignsRepositoryProvider.get()))
          }
          // HeroViewModel takes only the hero repository.
          117 -> app.hero.HeroViewModel(appComponent.heroRepositoryProvider.get())
          118 -> {
            // The football value goes both to the view model and to GetClassificationUseCase, so
            // the two hold the same object.
            val football = appComponent.footballRepositoryProvider.get()
            live.MatchCentreViewModel(factories.handle, football, app.classification.GetClassificationUseCase(football))
          }
          // NavBarViewModel takes only the page repository, with no session or handle.
          119 -> wd.NavBarViewModel(appComponent.pageRepositoryProvider.get())
          120 -> {
            // One news repository value backs all three news use cases, and the handle is passed
            // ahead of them.
            val news = appComponent.newsRepositoryProvider.get()
            app.news.NewsDetailViewModel(factories.handle, app.news.usecase.GetNewsDetail(news), app.news.usecase.GetNextNews(news),
                app.news.usecase.GetRelatedNewsByCategory(news))
          }
          // Five arguments: the handle, the news repository, a DeeplinkGenerator over the deeplink
          // repository, a new campaign use case and the session.
          121 -> gallery.detail.GalleryDetailViewModel(factories.handle, appComponent.newsRepositoryProvider.get(),
              deeplink.DeeplinkGenerator(appComponent.deeplinkRepositoryProvider.get()), GetCampaignUseCase(appComponent.campaignsRepositoryProvider.get()),
              appComponent.sessionProvider.get())
          // VideoDetailViewModel gets the handle and the news repository directly, with no use
          // case wrapper, unlike case 120.
          122 -> ld.VideoDetailViewModel(factories.handle, appComponent.newsRepositoryProvider.get())
          // football, venue and search routes
          123 -> app.navigation.PlayerDetailViewModel(factories.handle, appComponent.footballRepositoryProvider.get())
          // The handle comes before the venue repository, the same shape as the football-backed
          // cases around it.
          124 -> app.navigation.VenueViewModel(factories.handle, appComponent.venueRepositoryProvider.get())
          // The only case in this group without the handle: the search model is built from the
          // category and content repositories alone.
          125 -> app.navigation.SearchViewModel(appComponent.categoryRepositoryProvider.get(), appComponent.contentRepositoryProvider.get())
          // Same argument pattern as case 123: handle first, then the football repository.
          126 -> app.navigation.TeamDetailViewModel(factories.handle, appComponent.footballRepositoryProvider.get())
          // TeamStatsViewModel mirrors case 126, handle and football repository in that order.
          127 -> app.navigation.TeamStatsViewModel(factories.handle, appComponent.footballRepositoryProvider.get())
          // profile routes
          128 -> {
            // The profile value is read once and shared by the get and post favourites use cases;
            // the session comes first and the auth local data source is fetched last.
            val profile = appComponent.profileRepositoryProvider.get()
            app.profile.FavouritesViewModel(appComponent.sessionProvider.get(), authentication.usecases.dsp.GetFavouritesDspUseCase(profile),
                authentication.druid.PostFavouritesDruidUseCase(profile), appComponent.authLocalDataSourceProvider.get())
          }
          129 -> {
            // The profile is passed twice, directly and inside PostInterestsDruidUseCase, so the
            // view model and the use case hold the same object.
            val profile = appComponent.profileRepositoryProvider.get()
            app.profile.InterestsViewModel(appComponent.sessionProvider.get(), profile, authentication.druid.PostInterestsDruidUseCase(profile),
                appComponent.authLocalDataSourceProvider.get())
          }
          // WelcomeViewModel takes only the profile repository, with no session.
          130 -> app.profile.WelcomeViewModel(appComponent.profileRepositoryProvider.get())
          // Session first, then the profile repository, both through their providers.
          131 -> app.profile.AccountViewModel(appComponent.sessionProvider.get(), appComponent.profileRepositoryProvider.get())
          132 -> {
            // The same profile value goes to GetFanMeUserUseCase and directly to the view model,
            // and the auth local data source is read last.
            val profile = appComponent.profileRepositoryProvider.get()
            app.profile.FanProfileViewModel(appComponent.sessionProvider.get(), authentication.usecases.dsp.GetFanMeUserUseCase(profile), profile,
                appComponent.authLocalDataSourceProvider.get())
          }
          // identity
          133 -> ee.LoginViewModel(factories.handle, appComponent.profileRepositoryProvider.get(),
              appComponent.uenoRepositoryProvider.get(), appComponent.languageRepositoryProvider.get(),
              appComponent.sessionProvider.get(), appComponent.navStateProvider.get())
          // Four provider values, with the session last; ConsentsViewModel takes no saved state.
          134 -> ue.ConsentsViewModel(appComponent.prospectRepositoryProvider.get(),
              appComponent.privacyPolicyRepositoryProvider.get(), appComponent.guestLocalDataSourceProvider.get(),
              appComponent.sessionProvider.get())
          // Four provider values in constructor order, the navigation state last, as in case 133.
          135 -> pf.SignInViewModel(appComponent.sportsAllianceRepositoryProvider.get(),
              appComponent.profileRepositoryProvider.get(), appComponent.sessionProvider.get(),
              appComponent.navStateProvider.get())
          // page modules
          136 -> {
            // The football value is shared by ModuleItemsViewModel and
            // GetClassificationCompetitionUseCase, while the news repository reaches only
            // GetLatestNews. The venue and banner repositories are passed in directly.
            val football = appComponent.footballRepositoryProvider.get()
            app.home.actions.ModuleItemsViewModel(app.news.usecase.GetLatestNews(appComponent.newsRepositoryProvider.get()), football,
                appComponent.venueRepositoryProvider.get(), app.classification.GetClassificationCompetitionUseCase(football),
                appComponent.bannerRepositoryProvider.get())
          }
          else -> throw AssertionError(caseIndex)
        }
        // An unchecked cast. With T = ViewModel it cannot fail; for any other T, erasure defers
        // the failure to where the caller uses the value.
        model as T
      }
      else -> throw AssertionError(caseIndex)
    }
  }

  /**
   * Handles indices 0..99 and is public, so it can be called without get(); any index at or above
   * 100, or an index with no case, throws AssertionError here even when get() would have built it.
   * Unlike get(), it reads providers through AppComponent's static getters and casts each value to
   * its parameter type, so a provider of the wrong type throws ClassCastException at that
   * argument.
   */
  public fun createViewModel(): ViewModel {
    val factories = owner
    val appComponent = component
    val caseIndex = index
    return when (caseIndex) {
      // The session, startup and settings providers are read in that order before e9.l's
      // constructor runs.
      0 -> e9.l(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getStartupRepositoryProvider(appComponent).get() as StartupRepository,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository)
      // Two provider values for ec.f: the content repository first, the catalog feed second.
      1 -> ec.f(AppComponent.getContentRepositoryProvider(appComponent).get() as ContentRepository,
        AppComponent.getCatalogFeedProvider(appComponent).get() as CatalogFeed)
      // rc.f shares the content repository provider with cases 1 and 4 and adds the category
      // repository and calendar feed around it.
      2 -> rc.f(AppComponent.getCategoryRepositoryProvider(appComponent).get() as CategoryRepository,
        AppComponent.getContentRepositoryProvider(appComponent).get() as ContentRepository,
        AppComponent.getCalendarFeedProvider(appComponent).get() as CalendarFeed)
      // hh.l takes the community feed as its only argument.
      3 -> hh.l(AppComponent.getCommunityFeedProvider(appComponent).get() as CommunityFeed)
      // kd.f takes the content repository and then the inbox feed.
      4 -> kd.f(AppComponent.getContentRepositoryProvider(appComponent).get() as ContentRepository,
        AppComponent.getInboxFeedProvider(appComponent).get() as InboxFeed)
      // The entry state is cast to EntryState before the handle is read, so a wrong provider type
      // fails before the handle is touched.
      5 -> i9.d(AppComponent.getEntryStateProvider(appComponent).get() as EntryState,
        ViewModelFactories.getSavedStateHandle(factories))
      // ok.b gets the session and the notice repository, in that order.
      6 -> ok.b(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getNoticeRepositoryProvider(appComponent).get() as NoticeRepository)
      // Four values for lh.h, with the session last, after the profile header, profile stats and
      // screen tracker.
      7 -> lh.h(AppComponent.getProfileHeaderProvider(appComponent).get() as ProfileHeader,
        AppComponent.getProfileStatsProvider(appComponent).get() as ProfileStats,
        AppComponent.getScreenTrackerProvider(appComponent).get() as ScreenTracker,
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // Five values for mh.i, three of them profile sources, then the screen tracker and the
      // session last.
      8 -> mh.i(AppComponent.getProfileDetailsProvider(appComponent).get() as ProfileDetails,
        AppComponent.getProfileHistoryProvider(appComponent).get() as ProfileHistory,
        AppComponent.getProfileAwardsProvider(appComponent).get() as ProfileAwards,
        AppComponent.getScreenTrackerProvider(appComponent).get() as ScreenTracker,
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // jh.c takes only the community members source.
      9 -> jh.c(AppComponent.getCommunityMembersProvider(appComponent).get() as CommunityMembers)
      // qh.c takes only the media albums source.
      10 -> qh.c(AppComponent.getMediaAlbumsProvider(appComponent).get() as MediaAlbums)
      // The media photos source first, then the handle, the same order as cases 30 and 48.
      11 -> zh.e(AppComponent.getMediaPhotosProvider(appComponent).get() as MediaPhotos,
        ViewModelFactories.getSavedStateHandle(factories))
      // oh.e takes the media videos and media playlists sources, with no handle.
      12 -> oh.e(AppComponent.getMediaVideosProvider(appComponent).get() as MediaVideos,
        AppComponent.getMediaPlaylistsProvider(appComponent).get() as MediaPlaylists)
      // rh.e takes the profile summary and profile links sources.
      13 -> rh.e(AppComponent.getProfileSummaryProvider(appComponent).get() as ProfileSummary,
        AppComponent.getProfileLinksProvider(appComponent).get() as ProfileLinks)
      // mi.e takes the profile career and profile media sources.
      14 -> mi.e(AppComponent.getProfileCareerProvider(appComponent).get() as ProfileCareer,
        AppComponent.getProfileMediaProvider(appComponent).get() as ProfileMedia)
      // Five values, the last being the handle; the ranking table and profile ranking sources sit
      // at either end of the two community sources.
      15 -> sh.u(AppComponent.getRankingTableProvider(appComponent).get() as RankingTable,
        AppComponent.getCommunityPostsProvider(appComponent).get() as CommunityPosts,
        AppComponent.getCommunityCommentsProvider(appComponent).get() as CommunityComments,
        AppComponent.getProfileRankingProvider(appComponent).get() as ProfileRanking,
        ViewModelFactories.getSavedStateHandle(factories))
      // Fifteen positional arguments, opening with the session analytics and the session and
      // closing with the membership history and membership payment. A new parameter in ue.e must
      // be inserted here at the matching position.
      16 -> ue.e(AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getMembershipCardsProvider(appComponent).get() as MembershipCards,
        AppComponent.getMembershipRenewalProvider(appComponent).get() as MembershipRenewal,
        AppComponent.getMembershipBenefitsProvider(appComponent).get() as MembershipBenefits,
        AppComponent.getWalletBalanceProvider(appComponent).get() as WalletBalance,
        AppComponent.getWalletCardsProvider(appComponent).get() as WalletCards,
        AppComponent.getProfileRepositoryProvider(appComponent).get() as ProfileRepository,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getMembershipStatusProvider(appComponent).get() as MembershipStatus,
        AppComponent.getMembershipDetailsProvider(appComponent).get() as MembershipDetails,
        AppComponent.getMembershipCheckoutProvider(appComponent).get() as MembershipCheckout,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository,
        AppComponent.getMembershipHistoryProvider(appComponent).get() as MembershipHistory,
        AppComponent.getMembershipPaymentProvider(appComponent).get() as MembershipPayment)
      // Also fifteen arguments. Alongside its subscription sources it reads the membership
      // checkout and membership payment providers that case 16 reads too.
      17 -> ue.p(AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSubscriptionCardsProvider(appComponent).get() as SubscriptionCards,
        AppComponent.getSubscriptionRenewalProvider(appComponent).get() as SubscriptionRenewal,
        AppComponent.getSubscriptionBenefitsProvider(appComponent).get() as SubscriptionBenefits,
        AppComponent.getSubscriptionUpgradeProvider(appComponent).get() as SubscriptionUpgrade,
        AppComponent.getWalletBalanceProvider(appComponent).get() as WalletBalance,
        AppComponent.getWalletCardsProvider(appComponent).get() as WalletCards,
        AppComponent.getProfileRepositoryProvider(appComponent).get() as ProfileRepository,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getSubscriptionStatusProvider(appComponent).get() as SubscriptionStatus,
        AppComponent.getSubscriptionDetailsProvider(appComponent).get() as SubscriptionDetails,
        AppComponent.getMembershipCheckoutProvider(appComponent).get() as MembershipCheckout,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository,
        AppComponent.getMembershipPaymentProvider(appComponent).get() as MembershipPayment)
      // Thirteen arguments, with the account repository cast and passed last after the membership
      // offers.
      18 -> we.b(AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getMembershipCardsProvider(appComponent).get() as MembershipCards,
        AppComponent.getWalletBalanceProvider(appComponent).get() as WalletBalance,
        AppComponent.getWalletCardsProvider(appComponent).get() as WalletCards,
        AppComponent.getProfileRepositoryProvider(appComponent).get() as ProfileRepository,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getMembershipHistoryProvider(appComponent).get() as MembershipHistory,
        AppComponent.getMembershipRenewalProvider(appComponent).get() as MembershipRenewal,
        AppComponent.getMembershipPaymentProvider(appComponent).get() as MembershipPayment,
        AppComponent.getMembershipStatusProvider(appComponent).get() as MembershipStatus,
        AppComponent.getMembershipOffersProvider(appComponent).get() as MembershipOffers,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository)
      // Twelve arguments. It ends with the subscription offers and, unlike case 18, takes no
      // account repository.
      19 -> ve.b(AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSubscriptionCardsProvider(appComponent).get() as SubscriptionCards,
        AppComponent.getWalletBalanceProvider(appComponent).get() as WalletBalance,
        AppComponent.getWalletCardsProvider(appComponent).get() as WalletCards,
        AppComponent.getProfileRepositoryProvider(appComponent).get() as ProfileRepository,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getSubscriptionStatusProvider(appComponent).get() as SubscriptionStatus,
        AppComponent.getSubscriptionRenewalProvider(appComponent).get() as SubscriptionRenewal,
        AppComponent.getSubscriptionBenefitsProvider(appComponent).get() as SubscriptionBenefits,
        AppComponent.getSubscriptionUpgradeProvider(appComponent).get() as SubscriptionUpgrade,
        AppComponent.getSubscriptionOffersProvider(appComponent).get() as SubscriptionOffers)
      // The quiz questions, the schedule repository and the quiz results, in that order.
      20 -> rk.a(AppComponent.getQuizQuestionsProvider(appComponent).get() as QuizQuestions,
        AppComponent.getScheduleRepositoryProvider(appComponent).get() as ScheduleRepository,
        AppComponent.getQuizResultsProvider(appComponent).get() as QuizResults)
      // The handle comes first here and the session second; only these two values are needed.
      21 -> xk.a(ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // Ten arguments: the session first, then eight voting, membership and user values, and the
      // handle last.
      22 -> wk.a0(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getVotingPollsProvider(appComponent).get() as VotingPolls,
        AppComponent.getVotingBallotsProvider(appComponent).get() as VotingBallots,
        AppComponent.getMembershipAccessProvider(appComponent).get() as MembershipAccess,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getVotingResultsProvider(appComponent).get() as VotingResults,
        AppComponent.getVotingCandidatesProvider(appComponent).get() as VotingCandidates,
        AppComponent.getVotingRulesProvider(appComponent).get() as VotingRules,
        AppComponent.getVotingHistoryProvider(appComponent).get() as VotingHistory,
        ViewModelFactories.getSavedStateHandle(factories))
      // n9.d takes only the user repository.
      23 -> n9.d(AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository)
      // r9.c takes the session and the status repository.
      24 -> r9.c(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getStatusRepositoryProvider(appComponent).get() as StatusRepository)
      // bl.f takes only the alert repository.
      25 -> bl.f(AppComponent.getAlertRepositoryProvider(appComponent).get() as AlertRepository)
      // oe.h takes the session and the venue directory; case 28 reads the same two providers
      // first.
      26 -> oe.h(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getVenueDirectoryProvider(appComponent).get() as VenueDirectory)
      // pe.g takes only the venue details; case 29 reads that provider as well.
      27 -> pe.g(AppComponent.getVenueDetailsProvider(appComponent).get() as VenueDetails)
      // Five values, ending with the user repository and the account repository cast to
      // AccountRepository.
      28 -> yd.j(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getVenueDirectoryProvider(appComponent).get() as VenueDirectory,
        AppComponent.getSubscriptionPlansProvider(appComponent).get() as SubscriptionPlans,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository)
      // Six values; it adds the subscription plan details to the providers case 28 reads and swaps
      // the venue directory for the venue details.
      29 -> yd.u(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getVenueDetailsProvider(appComponent).get() as VenueDetails,
        AppComponent.getSubscriptionPlanDetailsProvider(appComponent).get() as SubscriptionPlanDetails,
        AppComponent.getSubscriptionPlansProvider(appComponent).get() as SubscriptionPlans,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository)
      // The gallery repository, then the handle.
      30 -> ai.b(AppComponent.getGalleryRepositoryProvider(appComponent).get() as GalleryRepository,
        ViewModelFactories.getSavedStateHandle(factories))
      // The banner repository is passed directly, and the companion builds a new BannerUseCase
      // over the separate banner source for each zb.t0.
      31 -> zb.t0(AppComponent.getBannerRepositoryProvider(appComponent).get() as BannerRepository,
        ViewModelFactories.bannerUseCase(factories))
      // The handle first, then the session, the catalog source and the navigator.
      32 -> fc.u(ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getCatalogSourceProvider(appComponent).get() as CatalogSource,
        AppComponent.getNavigatorProvider(appComponent).get() as Navigator)
      // s9.b takes only the session.
      33 -> s9.b(AppComponent.getSessionProvider(appComponent).get() as Session)
      // Seven values: the session, five booking sources in order and the preference repository
      // last.
      34 -> si.p(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getBookingSlotsProvider(appComponent).get() as BookingSlots,
        AppComponent.getBookingDetailsProvider(appComponent).get() as BookingDetails,
        AppComponent.getBookingCartProvider(appComponent).get() as BookingCart,
        AppComponent.getBookingPaymentProvider(appComponent).get() as BookingPayment,
        AppComponent.getBookingConfirmationProvider(appComponent).get() as BookingConfirmation,
        AppComponent.getPreferenceRepositoryProvider(appComponent).get() as PreferenceRepository)
      // ki.k takes only the guide repository.
      35 -> ki.k(AppComponent.getGuideRepositoryProvider(appComponent).get() as GuideRepository)
      // Six values, handle first, navigator last; the venue maps, filter and locale repositories
      // sit between the session and the navigator.
      36 -> zd.a0(ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getVenueMapsProvider(appComponent).get() as VenueMaps,
        AppComponent.getFilterRepositoryProvider(appComponent).get() as FilterRepository,
        AppComponent.getLocaleRepositoryProvider(appComponent).get() as LocaleRepository,
        AppComponent.getNavigatorProvider(appComponent).get() as Navigator)
      // The only dependency is a MatchUseCase that the companion builds new for this call.
      37 -> nl.a(ViewModelFactories.matchUseCase(factories))
      // The listing repository, then the handle, then the session; case 95 passes the same three
      // in a different order.
      38 -> ki.m(AppComponent.getListingRepositoryProvider(appComponent).get() as ListingRepository,
        ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // The feedback repository, the navigator and the session.
      39 -> gl.c(AppComponent.getFeedbackRepositoryProvider(appComponent).get() as FeedbackRepository,
        AppComponent.getNavigatorProvider(appComponent).get() as Navigator,
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // ac.d's constructor takes no arguments, so this case reads neither the component nor the
      // factory.
      40 -> ac.d()
      // ye.b takes only the handle, like cases 64, 65 and 81.
      41 -> ye.b(ViewModelFactories.getSavedStateHandle(factories))
      // hc.g takes only the catalog index.
      42 -> hc.g(AppComponent.getCatalogIndexProvider(appComponent).get() as CatalogIndex)
      // uc.c takes only the calendar source; case 86 reads the same provider.
      43 -> uc.c(AppComponent.getCalendarSourceProvider(appComponent).get() as CalendarSource)
      // md.g takes only the inbox source; case 86 reads it too.
      44 -> md.g(AppComponent.getInboxSourceProvider(appComponent).get() as InboxSource)
      // aa.a takes the session and the preference repository.
      45 -> aa.a(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getPreferenceRepositoryProvider(appComponent).get() as PreferenceRepository)
      // si.v takes the session and the booking history.
      46 -> si.v(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getBookingHistoryProvider(appComponent).get() as BookingHistory)
      // Twelve arguments, opening with the subscription details ahead of the session analytics and
      // the session, and closing with the subscription status.
      47 -> ue.z0(AppComponent.getSubscriptionDetailsProvider(appComponent).get() as SubscriptionDetails,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSubscriptionCardsProvider(appComponent).get() as SubscriptionCards,
        AppComponent.getSubscriptionRenewalProvider(appComponent).get() as SubscriptionRenewal,
        AppComponent.getSubscriptionBenefitsProvider(appComponent).get() as SubscriptionBenefits,
        AppComponent.getSubscriptionUpgradeProvider(appComponent).get() as SubscriptionUpgrade,
        AppComponent.getWalletBalanceProvider(appComponent).get() as WalletBalance,
        AppComponent.getWalletCardsProvider(appComponent).get() as WalletCards,
        AppComponent.getProfileRepositoryProvider(appComponent).get() as ProfileRepository,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getSubscriptionStatusProvider(appComponent).get() as SubscriptionStatus)
      // The explore repository, then the handle.
      48 -> bi.b(AppComponent.getExploreRepositoryProvider(appComponent).get() as ExploreRepository,
        ViewModelFactories.getSavedStateHandle(factories))
      // Fourteen arguments, ending with the messaging push, membership access and account
      // repository values; each provider is called once, in the order written.
      49 -> ee.t(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository,
        AppComponent.getWalletBalanceProvider(appComponent).get() as WalletBalance,
        AppComponent.getMembershipSeatsProvider(appComponent).get() as MembershipSeats,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getSubscriptionPricingProvider(appComponent).get() as SubscriptionPricing,
        AppComponent.getMembershipDetailsProvider(appComponent).get() as MembershipDetails,
        AppComponent.getMembershipTransferProvider(appComponent).get() as MembershipTransfer,
        AppComponent.getMembershipDocumentsProvider(appComponent).get() as MembershipDocuments,
        AppComponent.getMembershipGuestsProvider(appComponent).get() as MembershipGuests,
        AppComponent.getMessagingPushProvider(appComponent).get() as MessagingPush,
        AppComponent.getMembershipAccessProvider(appComponent).get() as MembershipAccess,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository)
      // Eleven arguments, mirroring case 49 with subscription seats, transfer and details in place
      // of the membership sources.
      50 -> fe.q(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository,
        AppComponent.getWalletBalanceProvider(appComponent).get() as WalletBalance,
        AppComponent.getSubscriptionSeatsProvider(appComponent).get() as SubscriptionSeats,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getSubscriptionTransferProvider(appComponent).get() as SubscriptionTransfer,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getSubscriptionPricingProvider(appComponent).get() as SubscriptionPricing,
        AppComponent.getSubscriptionDetailsProvider(appComponent).get() as SubscriptionDetails,
        AppComponent.getMessagingPushProvider(appComponent).get() as MessagingPush,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository)
      // ge.b takes only the session.
      51 -> ge.b(AppComponent.getSessionProvider(appComponent).get() as Session)
      // Eight values, with the account repository last after the zone map and messaging push.
      52 -> he.r(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getZoneAccessProvider(appComponent).get() as ZoneAccess,
        AppComponent.getWalletBalanceProvider(appComponent).get() as WalletBalance,
        AppComponent.getZoneMapProvider(appComponent).get() as ZoneMap,
        AppComponent.getMessagingPushProvider(appComponent).get() as MessagingPush,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository)
      // Four values, the account repository cast and passed last.
      53 -> wd.p(AppComponent.getArchiveRepositoryProvider(appComponent).get() as ArchiveRepository,
        AppComponent.getLinkRepositoryProvider(appComponent).get() as LinkRepository,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository)
      // Six account use cases are each built fresh for this one model, so each reads its own
      // providers again. The last argument comes from the context module, not from a provider.
      54 -> wd.i0(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository,
        AppComponent.getMessageRepositoryProvider(appComponent).get() as MessageRepository,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository,
        AppComponent.getWalletBalanceProvider(appComponent).get() as WalletBalance,
        AppComponent.getMessagingInboxProvider(appComponent).get() as MessagingInbox,
        AppComponent.getRewardsBalanceProvider(appComponent).get() as RewardsBalance,
        AppComponent.getConsentRepositoryProvider(appComponent).get() as ConsentRepository,
        ViewModelFactories.signUpUseCase(factories), ViewModelFactories.signOutUseCase(factories),
        ViewModelFactories.updateAccountUseCase(factories), ViewModelFactories.signInUseCase(factories),
        ViewModelFactories.restoreAccountUseCase(factories),
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        ViewModelFactories.deleteAccountUseCase(factories),
        ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextModule(appComponent)))
      // ei.d takes the session, the settings repository and the screen tracker.
      55 -> ei.d(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository,
        AppComponent.getScreenTrackerProvider(appComponent).get() as ScreenTracker)
      // Eight values, handle first and profile favourites last.
      56 -> be.m(ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getVenueEventsProvider(appComponent).get() as VenueEvents,
        AppComponent.getStoreRepositoryProvider(appComponent).get() as StoreRepository,
        AppComponent.getCommunityStatsProvider(appComponent).get() as CommunityStats,
        AppComponent.getLocaleRepositoryProvider(appComponent).get() as LocaleRepository,
        AppComponent.getEventCalendarProvider(appComponent).get() as EventCalendar,
        AppComponent.getProfileFavouritesProvider(appComponent).get() as ProfileFavourites)
      // ni.g takes only the agenda repository.
      57 -> ni.g(AppComponent.getAgendaRepositoryProvider(appComponent).get() as AgendaRepository)
      // The feature list is cast only to List<*>. Because of erasure this checks that the value is
      // a List but not its element type, so a list of other elements passes here and fails later
      // where its items are used.
      58 -> ie.t(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository,
        AppComponent.getFeatureListProvider(appComponent).get() as List<*>,
        AppComponent.getWalletSettingsProvider(appComponent).get() as WalletSettings,
        AppComponent.getVenueServicesProvider(appComponent).get() as VenueServices,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getVenueAccessProvider(appComponent).get() as VenueAccess,
        AppComponent.getVenueParkingProvider(appComponent).get() as VenueParking,
        AppComponent.getRegionRepositoryProvider(appComponent).get() as RegionRepository,
        AppComponent.getPreferenceRepositoryProvider(appComponent).get() as PreferenceRepository)
      // The same List<*> cast as case 58, followed by the highlights repository.
      59 -> ia.b(AppComponent.getFeatureListProvider(appComponent).get() as List<*>,
        AppComponent.getHighlightsRepositoryProvider(appComponent).get() as HighlightsRepository)
      // Seven values, handle first and the work dispatcher last.
      60 -> sc.p(ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getCalendarEventsProvider(appComponent).get() as CalendarEvents,
        AppComponent.getCalendarSearchProvider(appComponent).get() as CalendarSearch,
        AppComponent.getCalendarFiltersProvider(appComponent).get() as CalendarFilters,
        AppComponent.getNavigatorProvider(appComponent).get() as Navigator,
        AppComponent.getWorkDispatcherProvider(appComponent).get() as WorkDispatcher)
      // oi.i takes only the topic feed.
      61 -> oi.i(AppComponent.getTopicFeedProvider(appComponent).get() as TopicFeed)
      // Nine values with the handle last, after the account repository.
      62 -> re.m(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getMessagingContactsProvider(appComponent).get() as MessagingContacts,
        AppComponent.getMessagingTemplatesProvider(appComponent).get() as MessagingTemplates,
        AppComponent.getOrderRepositoryProvider(appComponent).get() as OrderRepository,
        AppComponent.getMessagingInboxProvider(appComponent).get() as MessagingInbox,
        AppComponent.getSettingsRepositoryProvider(appComponent).get() as SettingsRepository,
        AppComponent.getOfferCatalogProvider(appComponent).get() as OfferCatalog,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository,
        ViewModelFactories.getSavedStateHandle(factories))
      // Nine values, from the session through the usage limits and usage history; no handle is
      // passed.
      63 -> ne.v(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSubscriptionPlansProvider(appComponent).get() as SubscriptionPlans,
        AppComponent.getVenueSeatingProvider(appComponent).get() as VenueSeating,
        AppComponent.getSubscriptionPlanDetailsProvider(appComponent).get() as SubscriptionPlanDetails,
        AppComponent.getVenueGatesProvider(appComponent).get() as VenueGates,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository,
        AppComponent.getWalletSettingsProvider(appComponent).get() as WalletSettings,
        AppComponent.getUsageLimitsProvider(appComponent).get() as UsageLimits,
        AppComponent.getUsageHistoryProvider(appComponent).get() as UsageHistory)
      // gd.a takes only the handle.
      64 -> gd.a(ViewModelFactories.getSavedStateHandle(factories))
      // xk.b takes only the handle, while xk.a at index 21 also takes the session.
      65 -> xk.b(ViewModelFactories.getSavedStateHandle(factories))
      // The handle first, then the squad members and squad stats.
      66 -> vh.i(ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSquadMembersProvider(appComponent).get() as SquadMembers,
        AppComponent.getSquadStatsProvider(appComponent).get() as SquadStats)
      // The session, two booking sources and the offer redemption; case 74 also reads the offer
      // redemption provider.
      67 -> si.d0(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getBookingSlotsProvider(appComponent).get() as BookingSlots,
        AppComponent.getBookingDetailsProvider(appComponent).get() as BookingDetails,
        AppComponent.getOfferRedemptionProvider(appComponent).get() as OfferRedemption)
      // The venue food, the locale repository and the session, with the session last.
      68 -> te.r(AppComponent.getVenueFoodProvider(appComponent).get() as VenueFood,
        AppComponent.getLocaleRepositoryProvider(appComponent).get() as LocaleRepository,
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // ue.j1 gets four values: the session, the membership details and status, and the session
      // analytics last.
      69 -> ue.j1(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getMembershipDetailsProvider(appComponent).get() as MembershipDetails,
        AppComponent.getMembershipStatusProvider(appComponent).get() as MembershipStatus,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics)
      // ue.m1 mirrors case 69 with the subscription details and status in place of the membership
      // ones.
      70 -> ue.m1(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSubscriptionDetailsProvider(appComponent).get() as SubscriptionDetails,
        AppComponent.getSubscriptionStatusProvider(appComponent).get() as SubscriptionStatus,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics)
      // The handle first, then the session, the session analytics and the user repository.
      71 -> he.f0(ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository)
      // af.a gets the session, the user repository and two exchange sources.
      72 -> af.a(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getExchangeListingsProvider(appComponent).get() as ExchangeListings,
        AppComponent.getExchangeAccountProvider(appComponent).get() as ExchangeAccount)
      // Eleven values, with the venue tours passed last after the two exchange sources.
      73 -> ze.t(AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics,
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSubscriptionInvoicesProvider(appComponent).get() as SubscriptionInvoices,
        AppComponent.getSubscriptionReceiptsProvider(appComponent).get() as SubscriptionReceipts,
        AppComponent.getSubscriptionRefundsProvider(appComponent).get() as SubscriptionRefunds,
        AppComponent.getMembershipAccessProvider(appComponent).get() as MembershipAccess,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository,
        AppComponent.getExchangeListingsProvider(appComponent).get() as ExchangeListings,
        AppComponent.getExchangeAccountProvider(appComponent).get() as ExchangeAccount,
        AppComponent.getVenueToursProvider(appComponent).get() as VenueTours)
      // The session, then four offer sources in order.
      74 -> ma.z(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getOfferCategoriesProvider(appComponent).get() as OfferCategories,
        AppComponent.getOfferDetailsProvider(appComponent).get() as OfferDetails,
        AppComponent.getOfferFavouritesProvider(appComponent).get() as OfferFavourites,
        AppComponent.getOfferRedemptionProvider(appComponent).get() as OfferRedemption)
      // The video repository, then the handle.
      75 -> cj.b(AppComponent.getVideoRepositoryProvider(appComponent).get() as VideoRepository,
        ViewModelFactories.getSavedStateHandle(factories))
      // The media and youth repositories, the navigator and the session.
      76 -> zc.b(AppComponent.getMediaRepositoryProvider(appComponent).get() as MediaRepository,
        AppComponent.getYouthRepositoryProvider(appComponent).get() as YouthRepository,
        AppComponent.getNavigatorProvider(appComponent).get() as Navigator,
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // Cases 77, 78 and 79 share one shape, session, search repository, a third source and
      // navigator, and differ only in that third source; here it is the catalog search.
      77 -> v9.e(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSearchRepositoryProvider(appComponent).get() as SearchRepository,
        AppComponent.getCatalogSearchProvider(appComponent).get() as CatalogSearch,
        AppComponent.getNavigatorProvider(appComponent).get() as Navigator)
      // Same shape as case 77, with the calendar search as the third source.
      78 -> w9.e(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSearchRepositoryProvider(appComponent).get() as SearchRepository,
        AppComponent.getCalendarSearchProvider(appComponent).get() as CalendarSearch,
        AppComponent.getNavigatorProvider(appComponent).get() as Navigator)
      // Same shape again, with the inbox search as the third source.
      79 -> x9.e(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getSearchRepositoryProvider(appComponent).get() as SearchRepository,
        AppComponent.getInboxSearchProvider(appComponent).get() as InboxSearch,
        AppComponent.getNavigatorProvider(appComponent).get() as Navigator)
      // ti.c takes only the community groups; case 91 reads the same provider.
      80 -> ti.c(AppComponent.getCommunityGroupsProvider(appComponent).get() as CommunityGroups)
      // mf.a takes only the handle.
      81 -> mf.a(ViewModelFactories.getSavedStateHandle(factories))
      // bf.o takes only the journal repository.
      82 -> bf.o(AppComponent.getJournalRepositoryProvider(appComponent).get() as JournalRepository)
      // Five values, the account repository cast and passed last.
      83 -> yd.c0(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getVenueGatesProvider(appComponent).get() as VenueGates,
        AppComponent.getVenueToursProvider(appComponent).get() as VenueTours,
        AppComponent.getSubscriptionCancellationProvider(appComponent).get() as SubscriptionCancellation,
        AppComponent.getAccountRepositoryProvider(appComponent).get() as AccountRepository)
      // Three exchange sources, then the user repository, the messaging push and the session.
      84 -> pf.f(AppComponent.getExchangeOffersProvider(appComponent).get() as ExchangeOffers,
        AppComponent.getExchangeBidsProvider(appComponent).get() as ExchangeBids,
        AppComponent.getExchangeHistoryProvider(appComponent).get() as ExchangeHistory,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getMessagingPushProvider(appComponent).get() as MessagingPush,
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // ad.c takes only the session.
      85 -> ad.c(AppComponent.getSessionProvider(appComponent).get() as Session)
      // Six values: three sources also used by cases 42 to 44, then the links repository, the
      // navigator and the session.
      86 -> pl.c(AppComponent.getCalendarSourceProvider(appComponent).get() as CalendarSource,
        AppComponent.getInboxSourceProvider(appComponent).get() as InboxSource,
        AppComponent.getCatalogIndexProvider(appComponent).get() as CatalogIndex,
        AppComponent.getLinksRepositoryProvider(appComponent).get() as LinksRepository,
        AppComponent.getNavigatorProvider(appComponent).get() as Navigator,
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // tl.g takes the session and the updates repository.
      87 -> tl.g(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getUpdatesRepositoryProvider(appComponent).get() as UpdatesRepository)
      // The navigator before the session, the reverse of most cases that take both.
      88 -> qa.e(AppComponent.getNavigatorProvider(appComponent).get() as Navigator,
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // cd.c takes the session and the badge repository.
      89 -> cd.c(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getBadgeRepositoryProvider(appComponent).get() as BadgeRepository)
      // Six values, handle first, session analytics last.
      90 -> rf.g(ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getUserRepositoryProvider(appComponent).get() as UserRepository,
        AppComponent.getExchangeHistoryProvider(appComponent).get() as ExchangeHistory,
        AppComponent.getExchangeListingsProvider(appComponent).get() as ExchangeListings,
        AppComponent.getSessionAnalyticsProvider(appComponent).get() as SessionAnalytics)
      // The community groups, then the handle.
      91 -> hj.b(AppComponent.getCommunityGroupsProvider(appComponent).get() as CommunityGroups,
        ViewModelFactories.getSavedStateHandle(factories))
      // The draw repository, then the handle; case 94 reads the same draw provider first.
      92 -> xi.d(AppComponent.getDrawRepositoryProvider(appComponent).get() as DrawRepository,
        ViewModelFactories.getSavedStateHandle(factories))
      // Three sources, then the handle last.
      93 -> ii.l(AppComponent.getChatRoomsProvider(appComponent).get() as ChatRooms,
        AppComponent.getWidgetRepositoryProvider(appComponent).get() as WidgetRepository,
        AppComponent.getChatMessagesProvider(appComponent).get() as ChatMessages,
        ViewModelFactories.getSavedStateHandle(factories))
      // Six values, each from its own provider, with no session and no handle.
      94 -> vi.m(AppComponent.getDrawRepositoryProvider(appComponent).get() as DrawRepository,
        AppComponent.getVideoRepositoryProvider(appComponent).get() as VideoRepository,
        AppComponent.getProfileHeaderProvider(appComponent).get() as ProfileHeader,
        AppComponent.getMediaVideosProvider(appComponent).get() as MediaVideos,
        AppComponent.getSquadMembersProvider(appComponent).get() as SquadMembers,
        AppComponent.getProfileSearchProvider(appComponent).get() as ProfileSearch)
      // The topic subscriptions, the listing repository, the handle and the session last.
      95 -> ji.h(AppComponent.getTopicSubscriptionsProvider(appComponent).get() as TopicSubscriptions,
        AppComponent.getListingRepositoryProvider(appComponent).get() as ListingRepository,
        ViewModelFactories.getSavedStateHandle(factories),
        AppComponent.getSessionProvider(appComponent).get() as Session)
      // Five values, handle last; the listing repository and session are shared with cases 38 and
      // 95.
      96 -> zi.r(AppComponent.getProfileSearchProvider(appComponent).get() as ProfileSearch,
        AppComponent.getListingRepositoryProvider(appComponent).get() as ListingRepository,
        AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getProfileFavouritesProvider(appComponent).get() as ProfileFavourites,
        ViewModelFactories.getSavedStateHandle(factories))
      // Eleven values: the session, seven voting sources, two wallet sources and the player
      // repository last.
      97 -> wk.h1(AppComponent.getSessionProvider(appComponent).get() as Session,
        AppComponent.getVotingRoundsProvider(appComponent).get() as VotingRounds,
        AppComponent.getVotingRewardsProvider(appComponent).get() as VotingRewards,
        AppComponent.getVotingAwardsProvider(appComponent).get() as VotingAwards,
        AppComponent.getVotingRemindersProvider(appComponent).get() as VotingReminders,
        AppComponent.getVotingSharesProvider(appComponent).get() as VotingShares,
        AppComponent.getVotingStatsProvider(appComponent).get() as VotingStats,
        AppComponent.getVotingEligibilityProvider(appComponent).get() as VotingEligibility,
        AppComponent.getWalletTransactionsProvider(appComponent).get() as WalletTransactions,
        AppComponent.getWalletAccountsProvider(appComponent).get() as WalletAccounts,
        AppComponent.getPlayerRepositoryProvider(appComponent).get() as PlayerRepository)
      // jj.l takes only the event tickets.
      98 -> jj.l(AppComponent.getEventTicketsProvider(appComponent).get() as EventTickets)
      // The last case createViewModel handles: the fixture repository, the profile summary and the
      // handle. Index 100 and above go to get()'s inner when instead, and reach the else below
      // only if createViewModel is called with them directly.
      99 -> kj.e(AppComponent.getFixtureRepositoryProvider(appComponent).get() as FixtureRepository,
        AppComponent.getProfileSummaryProvider(appComponent).get() as ProfileSummary,
        ViewModelFactories.getSavedStateHandle(factories))
      else -> throw AssertionError(caseIndex)
    }
  }
}
