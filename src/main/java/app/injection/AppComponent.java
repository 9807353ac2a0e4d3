/*
 * Builds and hands out the app's shared objects. Every provider is made by single(), which wraps a
 * factory in Dagger's DoubleCheck, so nothing is constructed until the first get(); that first
 * result is cached and returned on every later get(), from any thread. Most entries call a
 * no-argument constructor. The repository entries pull their dependencies from other providers
 * inside their factories, so asking for one object builds the chain it needs, such as
 * RepositoryConfig and its Session, an API object from the one RemoteApis, or the Room database
 * behind the local data sources. Providers built on the application Context, and the
 * database-backed sources, are assigned in the constructor after all field initializers have run.
 * serviceComponentBuilder and the static getters pass these same providers on to other code.
 */
package app.injection;

import android.app.Service;
import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import t8.NavState;

import androidx.room.Room;
import app.config.RepositoryConfig;
import app.dao.AppDatabase;
import app.local.AuthLocalDataSource;
import app.local.FanLocalDataSource;
import app.local.GuestLocalDataSource;
import app.local.TicketLocalDataSource;
import app.preferences.DataStorePreferences;
import com.laliga.maker.R;
import com.laliga.maker.repositories.remote.RemoteApis;
import com.laliga.maker.repositories.remote.api.MsAssetsApi;
import com.laliga.maker.repositories.remote.api.MsContentApi;
import com.laliga.maker.repositories.remote.api.MsDspApi;
import com.laliga.maker.repositories.remote.api.MsFootballApi;
import com.laliga.maker.repositories.remote.api.MsLayoutApi;
import com.laliga.maker.repositories.remote.api.MsMiscellaneousApi;
import com.laliga.maker.repositories.remote.api.MsSettingsApi;
import com.laliga.maker.repositories.remote.api.MsStagingApi;
import com.laliga.maker.repositories.remote.api.MsUenoApi;
import com.laliga.maker.repositories.remote.api.MsUnidyApi;
import com.laliga.maker.repositories.remote.api.SportsAllianceApi;

import app.repositories.AssetsRepository;
import app.repositories.BannerRepository;
import app.repositories.CampaignsRepository;
import app.repositories.CategoryRepository;
import app.repositories.ContentRepository;
import app.repositories.FootballRepository;
import app.repositories.HeroRepository;
import app.repositories.MetadataRepository;
import app.repositories.NewsRepository;
import app.repositories.FormFileUploader;
import app.repositories.FormRepository;
import app.repositories.NotificationsRepository;
import app.repositories.OnboardingRepository;
import app.repositories.PageRepository;
import push.DeviceService;
import push.PushTokenProvider;
import app.repositories.VenueRepository;

import account.AccountCleaner;
import account.AccountRepository;
import account.AccountSettings;
import account.AddressValidator;
import account.AvatarStore;
import account.BirthDateValidator;
import account.ConsentStore;
import account.CountryList;
import account.CredentialStore;
import account.DeletionService;
import account.DeviceInfo;
import account.DeviceRegistry;
import account.DocumentTypes;
import account.EmailVerifier;
import account.FavouritesStore;
import account.GenderOptions;
import account.Language;
import account.Location;
import account.LoginService;
import account.MarketingPreferences;
import account.MembershipStore;
import account.NameValidator;
import account.PasswordPolicy;
import account.PhoneValidator;
import account.PostalCodes;
import account.PreferencesStore;
import account.ProfileCache;
import account.ProfileImage;
import account.ProfileService;
import account.ProfileSync;
import account.PushToken;
import account.RecoveryMailer;
import account.RecoveryService;
import account.RecoveryStore;
import account.RegionList;
import account.RegistrationService;
import account.SessionCleaner;
import account.TicketStore;
import account.TokenStore;
import account.UserProfileStore;
import account.ValidationRules;
import agenda.AgendaRepository;
import alerts.AlertRepository;
import app.repositories.CountriesRepository;
import app.repositories.DeeplinkRepository;
import app.repositories.GuestEditStore;
import app.repositories.GuestUserRepository;
import app.repositories.LanguageRepository;
import app.repositories.PrivacyPolicyRepository;
import app.repositories.ProfileRepository;
import app.repositories.ProspectRepository;
import app.repositories.SportsAllianceRepository;
import app.repositories.UenoRepository;
import app.session.Session;
import archive.ArchiveRepository;
import badges.BadgeRepository;
import banner.BannerSource;
import booking.BookingCart;
import booking.BookingConfirmation;
import booking.BookingDetails;
import booking.BookingHistory;
import booking.BookingPayment;
import booking.BookingSlots;
import calendar.CalendarEvents;
import calendar.CalendarFeed;
import calendar.CalendarFilters;
import calendar.CalendarSearch;
import calendar.CalendarSource;
import catalog.CatalogFeed;
import catalog.CatalogIndex;
import catalog.CatalogSearch;
import catalog.CatalogSource;
import chat.ChatMessages;
import chat.ChatRooms;
import common.WorkDispatcher;
import community.CommunityComments;
import community.CommunityFeed;
import community.CommunityGroups;
import community.CommunityMembers;
import community.CommunityPosts;
import community.CommunityStats;
import consent.ConsentRepository;
import draws.DrawRepository;
import events.EventCalendar;
import events.EventTickets;
import exchange.ExchangeAccount;
import exchange.ExchangeBids;
import exchange.ExchangeHistory;
import exchange.ExchangeListings;
import exchange.ExchangeOffers;
import explore.ExploreRepository;
import feedback.FeedbackRepository;
import fixtures.FixtureRepository;
import gallery.GalleryRepository;
import guide.GuideRepository;
import highlights.HighlightsRepository;
import i9.EntryState;
import inbox.InboxAttachments;
import inbox.InboxDrafts;
import inbox.InboxFeed;
import inbox.InboxSearch;
import inbox.InboxSource;
import inbox.InboxThreads;
import journal.JournalRepository;
import links.LinksRepository;
import matches.MatchSource;
import media.MediaAlbums;
import media.MediaPhotos;
import media.MediaPlaylists;
import media.MediaVideos;
import membership.MembershipAccess;
import membership.MembershipBenefits;
import membership.MembershipCards;
import membership.MembershipCheckout;
import membership.MembershipDetails;
import membership.MembershipDocuments;
import membership.MembershipGuests;
import membership.MembershipHistory;
import membership.MembershipOffers;
import membership.MembershipPayment;
import membership.MembershipRenewal;
import membership.MembershipSeats;
import membership.MembershipStatus;
import membership.MembershipTransfer;
import messaging.MessagingContacts;
import messaging.MessagingInbox;
import messaging.MessagingPush;
import messaging.MessagingTemplates;
import navigation.Navigator;
import notice.NoticeRepository;
import offers.OfferCatalog;
import offers.OfferCategories;
import offers.OfferDetails;
import offers.OfferFavourites;
import offers.OfferRedemption;
import profile.ProfileAwards;
import profile.ProfileCareer;
import profile.ProfileDetails;
import profile.ProfileFavourites;
import profile.ProfileHeader;
import profile.ProfileHistory;
import profile.ProfileLinks;
import profile.ProfileMedia;
import profile.ProfileRanking;
import profile.ProfileSearch;
import profile.ProfileStats;
import profile.ProfileSummary;
import quiz.QuizQuestions;
import quiz.QuizResults;
import ranking.RankingTable;
import repository.DetailRepository;
import repository.FilterRepository;
import repository.LinkRepository;
import repository.ListingRepository;
import repository.LocaleRepository;
import repository.MediaRepository;
import repository.MessageRepository;
import repository.OrderRepository;
import repository.PlayerRepository;
import repository.PreferenceRepository;
import repository.RegionRepository;
import repository.ScheduleRepository;
import repository.SearchRepository;
import repository.StatusRepository;
import repository.TeamRepository;
import repository.UserRepository;
import rewards.RewardsBalance;
import session.SessionAnalytics;
import settings.SettingsRepository;
import squad.SquadMembers;
import squad.SquadStats;
import startup.StartupRepository;
import store.StoreRepository;
import subscription.SubscriptionBenefits;
import subscription.SubscriptionCancellation;
import subscription.SubscriptionCards;
import subscription.SubscriptionDetails;
import subscription.SubscriptionInvoices;
import subscription.SubscriptionOffers;
import subscription.SubscriptionPlanDetails;
import subscription.SubscriptionPlans;
import subscription.SubscriptionPricing;
import subscription.SubscriptionReceipts;
import subscription.SubscriptionRefunds;
import subscription.SubscriptionRenewal;
import subscription.SubscriptionRepository;
import subscription.SubscriptionSeats;
import subscription.SubscriptionStatus;
import subscription.SubscriptionTransfer;
import subscription.SubscriptionUpgrade;
import topics.TopicFeed;
import topics.TopicSubscriptions;
import tracking.ScreenTracker;
import updates.UpdatesRepository;
import usage.UsageHistory;
import usage.UsageLimits;
import venue.VenueAccess;
import venue.VenueDetails;
import venue.VenueDirectory;
import venue.VenueEvents;
import venue.VenueFood;
import venue.VenueGates;
import venue.VenueMaps;
import venue.VenueNews;
import venue.VenueParking;
import venue.VenueSeating;
import venue.VenueServices;
import venue.VenueTours;
import video.VideoRepository;
import voting.VotingAwards;
import voting.VotingBallots;
import voting.VotingCandidates;
import voting.VotingEligibility;
import voting.VotingHistory;
import voting.VotingPolls;
import voting.VotingReminders;
import voting.VotingResults;
import voting.VotingRewards;
import voting.VotingRounds;
import voting.VotingRules;
import voting.VotingShares;
import voting.VotingStats;
import wallet.WalletAccounts;
import wallet.WalletBalance;
import wallet.WalletCards;
import wallet.WalletSettings;
import wallet.WalletTransactions;
import widgets.WidgetRepository;
import youth.YouthRepository;
import zone.ZoneAccess;
import zone.ZoneMap;

/**
 * The app-wide component: MakerApplicationBase builds one per process. Each provider builds its
 * object on the first get() and hands out that same instance afterwards; the static accessors give
 * the same providers.
 */
public final class AppComponent extends ApplicationComponentBase {
  /** Module instances ActivityComponent checks before it injects MainActivity. */
  public static final class AppModule {
  }

  /**
   * Has no members; the one instance this class makes is the sessionModule field, created with the
   * component.
   */
  public static final class SessionModule {
  }

  /**
   * Kept so getContextModule can return the module the component was built with; the constructor
   * reads the application Context from it once and captures that Context in its lambdas.
   */
  public final ApplicationContextModule contextHolder;

  /**
   * Created eagerly with the component, unlike the providers, and final, so every reader sees the
   * same AppModule object.
   */
  public final AppModule appModule = new AppModule();

  /**
   * Eager and final like appModule; it holds no state of its own.
   */
  public final SessionModule sessionModule = new SessionModule();

  /**
   * Built as soon as the component is constructed and exposed directly, not through a Provider, so
   * there is no lazy step and no cached get() for it.
   */
  public final AccountSettings accountSettings = new AccountSettings();

  /**
   * Dispatchers.IO read through its Java getter; the field stores a reference to Kotlin's shared
   * IO dispatcher and creates no threads of its own.
   */
  public final CoroutineContext workContext = Dispatchers.getIO();

  /**
   * Left unassigned here because its factory needs the Context; the constructor sets it, and the
   * player itself is only built on the first get().
   */
  public final Provider<ExoPlayer> exoPlayerProvider;

  /**
   * Assigned in the constructor after exoPlayerProvider; its first get() calls
   * exoPlayerProvider.get(), so the session always wraps the one shared player, building it first
   * if nobody has asked for it yet.
   */
  public final Provider<MediaSession> mediaSessionProvider;

  /**
   * One Session for the whole component: RepositoryConfig and OnboardingRepository both read it
   * through this provider, so they hold the same object.
   */
  public final Provider<Session> sessionProvider = single(Session::new);
  /**
   * Not a second provider but the same DoubleCheck object, so appSessionProvider.get() and
   * sessionProvider.get() return one Session; writing single(Session::new) here would create a
   * separate Session with its own state.
   */
  public final Provider<Session> appSessionProvider = sessionProvider;
  /**
   * NavState is created lazily by its no-argument constructor and then kept for the life of the
   * component.
   */
  public final Provider<NavState> navStateProvider = single(NavState::new);
  /**
   * Collections.emptyList() gives the JDK's immutable empty list, so callers always see size zero,
   * and any add or remove on it throws UnsupportedOperationException.
   */
  public final Provider<List<?>> featureListProvider = single(Collections::emptyList);
  /**
   * From this entry down to zoneMapProvider, each provider wraps a no-argument constructor
   * reference. None of these objects takes anything from another provider here, none is built
   * until its first get(), and that first instance is the one every later get() returns.
   */
  public final Provider<AccountCleaner> accountCleanerProvider = single(AccountCleaner::new);
  public final Provider<AccountRepository> accountRepositoryProvider = single(AccountRepository::new);
  public final Provider<AddressValidator> addressValidatorProvider = single(AddressValidator::new);
  public final Provider<AvatarStore> avatarStoreProvider = single(AvatarStore::new);
  public final Provider<BirthDateValidator> birthDateValidatorProvider = single(BirthDateValidator::new);
  public final Provider<ConsentStore> consentStoreProvider = single(ConsentStore::new);
  public final Provider<CountryList> countryListProvider = single(CountryList::new);
  public final Provider<CredentialStore> credentialStoreProvider = single(CredentialStore::new);
  public final Provider<DeletionService> deletionServiceProvider = single(DeletionService::new);
  public final Provider<DeviceInfo> deviceInfoProvider = single(DeviceInfo::new);
  public final Provider<DeviceRegistry> deviceRegistryProvider = single(DeviceRegistry::new);
  public final Provider<DocumentTypes> documentTypesProvider = single(DocumentTypes::new);
  public final Provider<EmailVerifier> emailVerifierProvider = single(EmailVerifier::new);
  public final Provider<FavouritesStore> favouritesStoreProvider = single(FavouritesStore::new);
  public final Provider<GenderOptions> genderOptionsProvider = single(GenderOptions::new);
  public final Provider<Language> languageProvider = single(Language::new);
  public final Provider<Location> locationProvider = single(Location::new);
  /**
   * LoginService is made without arguments; this class hands it neither the Session nor
   * RepositoryConfig, so it shares no object with the repository chain.
   */
  public final Provider<LoginService> loginServiceProvider = single(LoginService::new);
  public final Provider<MarketingPreferences> marketingPreferencesProvider = single(MarketingPreferences::new);
  /**
   * account.MembershipStore is a separate class from the membership package types further down,
   * and each has its own cached instance.
   */
  public final Provider<MembershipStore> membershipStoreProvider = single(MembershipStore::new);
  public final Provider<NameValidator> nameValidatorProvider = single(NameValidator::new);
  public final Provider<PasswordPolicy> passwordPolicyProvider = single(PasswordPolicy::new);
  public final Provider<PhoneValidator> phoneValidatorProvider = single(PhoneValidator::new);
  public final Provider<PostalCodes> postalCodesProvider = single(PostalCodes::new);
  public final Provider<PreferencesStore> preferencesStoreProvider = single(PreferencesStore::new);
  /**
   * ProfileCache is built on its own here; it does not receive the ProfileRepository instance or
   * any of its local data sources.
   */
  public final Provider<ProfileCache> profileCacheProvider = single(ProfileCache::new);
  public final Provider<ProfileImage> profileImageProvider = single(ProfileImage::new);
  /**
   * account.ProfileService is made without arguments and is a different object from
   * app.repositories.ProfileRepository, whose factory needs the API and database chain.
   */
  public final Provider<ProfileService> profileServiceProvider = single(ProfileService::new);
  public final Provider<ProfileSync> profileSyncProvider = single(ProfileSync::new);
  /**
   * Hands out account.PushToken; the PushTokenProvider type has its own provider, built from the
   * preferences, further down.
   */
  public final Provider<PushToken> pushTokenProvider = single(PushToken::new);
  public final Provider<RecoveryMailer> recoveryMailerProvider = single(RecoveryMailer::new);
  public final Provider<RecoveryService> recoveryServiceProvider = single(RecoveryService::new);
  public final Provider<RecoveryStore> recoveryStoreProvider = single(RecoveryStore::new);
  public final Provider<RegionList> regionListProvider = single(RegionList::new);
  public final Provider<RegistrationService> registrationServiceProvider = single(RegistrationService::new);
  /**
   * SessionCleaner, like AccountCleaner above, is made without arguments; nothing in this class
   * links it to sessionProvider or to the Session it holds.
   */
  public final Provider<SessionCleaner> sessionCleanerProvider = single(SessionCleaner::new);
  public final Provider<TicketStore> ticketStoreProvider = single(TicketStore::new);
  public final Provider<TokenStore> tokenStoreProvider = single(TokenStore::new);
  public final Provider<UserProfileStore> userProfileStoreProvider = single(UserProfileStore::new);
  public final Provider<ValidationRules> validationRulesProvider = single(ValidationRules::new);
  public final Provider<AgendaRepository> agendaRepositoryProvider = single(AgendaRepository::new);
  public final Provider<AlertRepository> alertRepositoryProvider = single(AlertRepository::new);
  public final Provider<ArchiveRepository> archiveRepositoryProvider = single(ArchiveRepository::new);
  public final Provider<BadgeRepository> badgeRepositoryProvider = single(BadgeRepository::new);
  /**
   * BannerSource is made without arguments and is a different object from BannerRepository, which
   * is built with the config and the layout API.
   */
  public final Provider<BannerSource> bannerSourceProvider = single(BannerSource::new);
  public final Provider<BookingCart> bookingCartProvider = single(BookingCart::new);
  public final Provider<BookingConfirmation> bookingConfirmationProvider = single(BookingConfirmation::new);
  public final Provider<BookingDetails> bookingDetailsProvider = single(BookingDetails::new);
  public final Provider<BookingHistory> bookingHistoryProvider = single(BookingHistory::new);
  public final Provider<BookingPayment> bookingPaymentProvider = single(BookingPayment::new);
  public final Provider<BookingSlots> bookingSlotsProvider = single(BookingSlots::new);
  public final Provider<CalendarEvents> calendarEventsProvider = single(CalendarEvents::new);
  public final Provider<CalendarFeed> calendarFeedProvider = single(CalendarFeed::new);
  public final Provider<CalendarFilters> calendarFiltersProvider = single(CalendarFilters::new);
  public final Provider<CalendarSearch> calendarSearchProvider = single(CalendarSearch::new);
  public final Provider<CalendarSource> calendarSourceProvider = single(CalendarSource::new);
  public final Provider<CatalogFeed> catalogFeedProvider = single(CatalogFeed::new);
  public final Provider<CatalogIndex> catalogIndexProvider = single(CatalogIndex::new);
  public final Provider<CatalogSearch> catalogSearchProvider = single(CatalogSearch::new);
  public final Provider<CatalogSource> catalogSourceProvider = single(CatalogSource::new);
  public final Provider<ChatMessages> chatMessagesProvider = single(ChatMessages::new);
  public final Provider<ChatRooms> chatRoomsProvider = single(ChatRooms::new);
  /**
   * This WorkDispatcher is built without arguments; nothing here passes workContext to it, so the
   * two fields hold separate objects.
   */
  public final Provider<WorkDispatcher> workDispatcherProvider = single(WorkDispatcher::new);
  public final Provider<CommunityComments> communityCommentsProvider = single(CommunityComments::new);
  public final Provider<CommunityFeed> communityFeedProvider = single(CommunityFeed::new);
  public final Provider<CommunityGroups> communityGroupsProvider = single(CommunityGroups::new);
  public final Provider<CommunityMembers> communityMembersProvider = single(CommunityMembers::new);
  public final Provider<CommunityPosts> communityPostsProvider = single(CommunityPosts::new);
  public final Provider<CommunityStats> communityStatsProvider = single(CommunityStats::new);
  public final Provider<ConsentRepository> consentRepositoryProvider = single(ConsentRepository::new);
  public final Provider<DrawRepository> drawRepositoryProvider = single(DrawRepository::new);
  public final Provider<EventCalendar> eventCalendarProvider = single(EventCalendar::new);
  public final Provider<EventTickets> eventTicketsProvider = single(EventTickets::new);
  public final Provider<ExchangeAccount> exchangeAccountProvider = single(ExchangeAccount::new);
  public final Provider<ExchangeBids> exchangeBidsProvider = single(ExchangeBids::new);
  public final Provider<ExchangeHistory> exchangeHistoryProvider = single(ExchangeHistory::new);
  public final Provider<ExchangeListings> exchangeListingsProvider = single(ExchangeListings::new);
  public final Provider<ExchangeOffers> exchangeOffersProvider = single(ExchangeOffers::new);
  public final Provider<ExploreRepository> exploreRepositoryProvider = single(ExploreRepository::new);
  public final Provider<FeedbackRepository> feedbackRepositoryProvider = single(FeedbackRepository::new);
  public final Provider<FixtureRepository> fixtureRepositoryProvider = single(FixtureRepository::new);
  public final Provider<GalleryRepository> galleryRepositoryProvider = single(GalleryRepository::new);
  public final Provider<GuideRepository> guideRepositoryProvider = single(GuideRepository::new);
  public final Provider<HighlightsRepository> highlightsRepositoryProvider = single(HighlightsRepository::new);
  /**
   * Built like the rest of this block; EntryState and NavState come from packages outside app but
   * are cached the same way.
   */
  public final Provider<EntryState> entryStateProvider = single(EntryState::new);
  public final Provider<InboxAttachments> inboxAttachmentsProvider = single(InboxAttachments::new);
  public final Provider<InboxDrafts> inboxDraftsProvider = single(InboxDrafts::new);
  public final Provider<InboxFeed> inboxFeedProvider = single(InboxFeed::new);
  public final Provider<InboxSearch> inboxSearchProvider = single(InboxSearch::new);
  public final Provider<InboxSource> inboxSourceProvider = single(InboxSource::new);
  public final Provider<InboxThreads> inboxThreadsProvider = single(InboxThreads::new);
  public final Provider<JournalRepository> journalRepositoryProvider = single(JournalRepository::new);
  /**
   * links.LinksRepository is a different class from repository.LinkRepository further down, each
   * with its own provider and cached instance.
   */
  public final Provider<LinksRepository> linksRepositoryProvider = single(LinksRepository::new);
  /**
   * MatchSource takes nothing here; FootballRepository, built further down with the football API,
   * is a separate object.
   */
  public final Provider<MatchSource> matchSourceProvider = single(MatchSource::new);
  public final Provider<MediaAlbums> mediaAlbumsProvider = single(MediaAlbums::new);
  public final Provider<MediaPhotos> mediaPhotosProvider = single(MediaPhotos::new);
  public final Provider<MediaPlaylists> mediaPlaylistsProvider = single(MediaPlaylists::new);
  public final Provider<MediaVideos> mediaVideosProvider = single(MediaVideos::new);
  public final Provider<MembershipAccess> membershipAccessProvider = single(MembershipAccess::new);
  public final Provider<MembershipBenefits> membershipBenefitsProvider = single(MembershipBenefits::new);
  public final Provider<MembershipCards> membershipCardsProvider = single(MembershipCards::new);
  public final Provider<MembershipCheckout> membershipCheckoutProvider = single(MembershipCheckout::new);
  public final Provider<MembershipDetails> membershipDetailsProvider = single(MembershipDetails::new);
  public final Provider<MembershipDocuments> membershipDocumentsProvider = single(MembershipDocuments::new);
  public final Provider<MembershipGuests> membershipGuestsProvider = single(MembershipGuests::new);
  public final Provider<MembershipHistory> membershipHistoryProvider = single(MembershipHistory::new);
  public final Provider<MembershipOffers> membershipOffersProvider = single(MembershipOffers::new);
  public final Provider<MembershipPayment> membershipPaymentProvider = single(MembershipPayment::new);
  public final Provider<MembershipRenewal> membershipRenewalProvider = single(MembershipRenewal::new);
  public final Provider<MembershipSeats> membershipSeatsProvider = single(MembershipSeats::new);
  public final Provider<MembershipStatus> membershipStatusProvider = single(MembershipStatus::new);
  public final Provider<MembershipTransfer> membershipTransferProvider = single(MembershipTransfer::new);
  public final Provider<MessagingContacts> messagingContactsProvider = single(MessagingContacts::new);
  public final Provider<MessagingInbox> messagingInboxProvider = single(MessagingInbox::new);
  public final Provider<MessagingPush> messagingPushProvider = single(MessagingPush::new);
  public final Provider<MessagingTemplates> messagingTemplatesProvider = single(MessagingTemplates::new);
  public final Provider<Navigator> navigatorProvider = single(Navigator::new);
  public final Provider<NoticeRepository> noticeRepositoryProvider = single(NoticeRepository::new);
  public final Provider<OfferCatalog> offerCatalogProvider = single(OfferCatalog::new);
  public final Provider<OfferCategories> offerCategoriesProvider = single(OfferCategories::new);
  public final Provider<OfferDetails> offerDetailsProvider = single(OfferDetails::new);
  public final Provider<OfferFavourites> offerFavouritesProvider = single(OfferFavourites::new);
  public final Provider<OfferRedemption> offerRedemptionProvider = single(OfferRedemption::new);
  public final Provider<ProfileAwards> profileAwardsProvider = single(ProfileAwards::new);
  public final Provider<ProfileCareer> profileCareerProvider = single(ProfileCareer::new);
  public final Provider<ProfileDetails> profileDetailsProvider = single(ProfileDetails::new);
  public final Provider<ProfileFavourites> profileFavouritesProvider = single(ProfileFavourites::new);
  public final Provider<ProfileHeader> profileHeaderProvider = single(ProfileHeader::new);
  public final Provider<ProfileHistory> profileHistoryProvider = single(ProfileHistory::new);
  public final Provider<ProfileLinks> profileLinksProvider = single(ProfileLinks::new);
  public final Provider<ProfileMedia> profileMediaProvider = single(ProfileMedia::new);
  public final Provider<ProfileRanking> profileRankingProvider = single(ProfileRanking::new);
  public final Provider<ProfileSearch> profileSearchProvider = single(ProfileSearch::new);
  public final Provider<ProfileStats> profileStatsProvider = single(ProfileStats::new);
  public final Provider<ProfileSummary> profileSummaryProvider = single(ProfileSummary::new);
  public final Provider<QuizQuestions> quizQuestionsProvider = single(QuizQuestions::new);
  public final Provider<QuizResults> quizResultsProvider = single(QuizResults::new);
  public final Provider<RankingTable> rankingTableProvider = single(RankingTable::new);
  /**
   * The repository-package types from here through userRepositoryProvider are separate classes
   * from the app.repositories ones, so, for example, this block's LinkRepository and the earlier
   * LinksRepository never share an instance.
   */
  public final Provider<DetailRepository> detailRepositoryProvider = single(DetailRepository::new);
  public final Provider<FilterRepository> filterRepositoryProvider = single(FilterRepository::new);
  public final Provider<LinkRepository> linkRepositoryProvider = single(LinkRepository::new);
  public final Provider<ListingRepository> listingRepositoryProvider = single(ListingRepository::new);
  public final Provider<LocaleRepository> localeRepositoryProvider = single(LocaleRepository::new);
  /**
   * repository.MediaRepository is separate from the MediaAlbums, MediaPhotos, MediaPlaylists and
   * MediaVideos providers above; getting one does not build the others.
   */
  public final Provider<MediaRepository> mediaRepositoryProvider = single(MediaRepository::new);
  public final Provider<MessageRepository> messageRepositoryProvider = single(MessageRepository::new);
  public final Provider<OrderRepository> orderRepositoryProvider = single(OrderRepository::new);
  public final Provider<PlayerRepository> playerRepositoryProvider = single(PlayerRepository::new);
  public final Provider<PreferenceRepository> preferenceRepositoryProvider = single(PreferenceRepository::new);
  public final Provider<RegionRepository> regionRepositoryProvider = single(RegionRepository::new);
  public final Provider<ScheduleRepository> scheduleRepositoryProvider = single(ScheduleRepository::new);
  public final Provider<SearchRepository> searchRepositoryProvider = single(SearchRepository::new);
  public final Provider<StatusRepository> statusRepositoryProvider = single(StatusRepository::new);
  public final Provider<TeamRepository> teamRepositoryProvider = single(TeamRepository::new);
  public final Provider<UserRepository> userRepositoryProvider = single(UserRepository::new);
  public final Provider<RewardsBalance> rewardsBalanceProvider = single(RewardsBalance::new);
  public final Provider<SessionAnalytics> sessionAnalyticsProvider = single(SessionAnalytics::new);
  /**
   * settings.SettingsRepository is made without arguments; it is not given the msSettingsApi
   * object, which goes to the profile, language and countries repositories.
   */
  public final Provider<SettingsRepository> settingsRepositoryProvider = single(SettingsRepository::new);
  public final Provider<SquadMembers> squadMembersProvider = single(SquadMembers::new);
  public final Provider<SquadStats> squadStatsProvider = single(SquadStats::new);
  public final Provider<StartupRepository> startupRepositoryProvider = single(StartupRepository::new);
  public final Provider<StoreRepository> storeRepositoryProvider = single(StoreRepository::new);
  public final Provider<SubscriptionBenefits> subscriptionBenefitsProvider = single(SubscriptionBenefits::new);
  public final Provider<SubscriptionCancellation> subscriptionCancellationProvider = single(SubscriptionCancellation::new);
  public final Provider<SubscriptionCards> subscriptionCardsProvider = single(SubscriptionCards::new);
  public final Provider<SubscriptionDetails> subscriptionDetailsProvider = single(SubscriptionDetails::new);
  public final Provider<SubscriptionInvoices> subscriptionInvoicesProvider = single(SubscriptionInvoices::new);
  public final Provider<SubscriptionOffers> subscriptionOffersProvider = single(SubscriptionOffers::new);
  public final Provider<SubscriptionPlanDetails> subscriptionPlanDetailsProvider = single(SubscriptionPlanDetails::new);
  public final Provider<SubscriptionPlans> subscriptionPlansProvider = single(SubscriptionPlans::new);
  public final Provider<SubscriptionPricing> subscriptionPricingProvider = single(SubscriptionPricing::new);
  public final Provider<SubscriptionReceipts> subscriptionReceiptsProvider = single(SubscriptionReceipts::new);
  public final Provider<SubscriptionRefunds> subscriptionRefundsProvider = single(SubscriptionRefunds::new);
  public final Provider<SubscriptionRenewal> subscriptionRenewalProvider = single(SubscriptionRenewal::new);
  /**
   * Cached like its Subscription neighbours; requesting any one of these subscription objects
   * builds only that one.
   */
  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider = single(SubscriptionRepository::new);
  public final Provider<SubscriptionSeats> subscriptionSeatsProvider = single(SubscriptionSeats::new);
  public final Provider<SubscriptionStatus> subscriptionStatusProvider = single(SubscriptionStatus::new);
  public final Provider<SubscriptionTransfer> subscriptionTransferProvider = single(SubscriptionTransfer::new);
  public final Provider<SubscriptionUpgrade> subscriptionUpgradeProvider = single(SubscriptionUpgrade::new);
  public final Provider<TopicFeed> topicFeedProvider = single(TopicFeed::new);
  public final Provider<TopicSubscriptions> topicSubscriptionsProvider = single(TopicSubscriptions::new);
  public final Provider<ScreenTracker> screenTrackerProvider = single(ScreenTracker::new);
  public final Provider<UpdatesRepository> updatesRepositoryProvider = single(UpdatesRepository::new);
  public final Provider<UsageHistory> usageHistoryProvider = single(UsageHistory::new);
  public final Provider<UsageLimits> usageLimitsProvider = single(UsageLimits::new);
  public final Provider<VenueAccess> venueAccessProvider = single(VenueAccess::new);
  public final Provider<VenueDetails> venueDetailsProvider = single(VenueDetails::new);
  public final Provider<VenueDirectory> venueDirectoryProvider = single(VenueDirectory::new);
  public final Provider<VenueEvents> venueEventsProvider = single(VenueEvents::new);
  public final Provider<VenueFood> venueFoodProvider = single(VenueFood::new);
  public final Provider<VenueGates> venueGatesProvider = single(VenueGates::new);
  public final Provider<VenueMaps> venueMapsProvider = single(VenueMaps::new);
  public final Provider<VenueNews> venueNewsProvider = single(VenueNews::new);
  public final Provider<VenueParking> venueParkingProvider = single(VenueParking::new);
  public final Provider<VenueSeating> venueSeatingProvider = single(VenueSeating::new);
  public final Provider<VenueServices> venueServicesProvider = single(VenueServices::new);
  public final Provider<VenueTours> venueToursProvider = single(VenueTours::new);
  public final Provider<VideoRepository> videoRepositoryProvider = single(VideoRepository::new);
  public final Provider<VotingAwards> votingAwardsProvider = single(VotingAwards::new);
  public final Provider<VotingBallots> votingBallotsProvider = single(VotingBallots::new);
  public final Provider<VotingCandidates> votingCandidatesProvider = single(VotingCandidates::new);
  public final Provider<VotingEligibility> votingEligibilityProvider = single(VotingEligibility::new);
  public final Provider<VotingHistory> votingHistoryProvider = single(VotingHistory::new);
  public final Provider<VotingPolls> votingPollsProvider = single(VotingPolls::new);
  public final Provider<VotingReminders> votingRemindersProvider = single(VotingReminders::new);
  public final Provider<VotingResults> votingResultsProvider = single(VotingResults::new);
  public final Provider<VotingRewards> votingRewardsProvider = single(VotingRewards::new);
  public final Provider<VotingRounds> votingRoundsProvider = single(VotingRounds::new);
  public final Provider<VotingRules> votingRulesProvider = single(VotingRules::new);
  public final Provider<VotingShares> votingSharesProvider = single(VotingShares::new);
  public final Provider<VotingStats> votingStatsProvider = single(VotingStats::new);
  public final Provider<WalletAccounts> walletAccountsProvider = single(WalletAccounts::new);
  public final Provider<WalletBalance> walletBalanceProvider = single(WalletBalance::new);
  public final Provider<WalletCards> walletCardsProvider = single(WalletCards::new);
  public final Provider<WalletSettings> walletSettingsProvider = single(WalletSettings::new);
  public final Provider<WalletTransactions> walletTransactionsProvider = single(WalletTransactions::new);
  public final Provider<WidgetRepository> widgetRepositoryProvider = single(WidgetRepository::new);
  public final Provider<YouthRepository> youthRepositoryProvider = single(YouthRepository::new);
  public final Provider<ZoneAccess> zoneAccessProvider = single(ZoneAccess::new);
  /**
   * Last of the no-argument entries; the providers after this point build their objects from other
   * providers.
   */
  public final Provider<ZoneMap> zoneMapProvider = single(ZoneMap::new);

  /**
   * The first get() builds RepositoryConfig and the MsLayoutApi object if they do not exist yet,
   * then the PageRepository. msLayoutApiProvider is declared further down, and naming it through
   * AppComponent.this is what lets an initializer refer to a field declared after it.
   */
  public final Provider<PageRepository> pageRepositoryProvider = single(() ->
      new PageRepository(AppComponent.this.repositoryConfigProvider.get(), AppComponent.this.msLayoutApiProvider.get()));
  /**
   * FormRepository and FormFileUploader are separate instances but receive the same
   * RepositoryConfig and the same MsMiscellaneousApi object, which CampaignsRepository also gets.
   */
  public final Provider<FormRepository> formRepositoryProvider = single(() -> new FormRepository(
      AppComponent.this.repositoryConfigProvider.get(), AppComponent.this.msMiscellaneousApiProvider.get()));
  /**
   * Built on its own: fetching the uploader neither needs nor creates a FormRepository.
   */
  public final Provider<FormFileUploader> formFileUploaderProvider = single(() -> new FormFileUploader(
      AppComponent.this.repositoryConfigProvider.get(), AppComponent.this.msMiscellaneousApiProvider.get()));
  /**
   * Asking for this first builds the whole ProfileRepository chain before OnboardingRepository
   * itself: the config, four API objects, the preferences, the database and four local data
   * sources. The Session passed in is the same one RepositoryConfig holds.
   */
  public final Provider<OnboardingRepository> onboardingRepositoryProvider = single(() -> new OnboardingRepository(
      AppComponent.this.profileRepositoryProvider.get(), AppComponent.this.sessionProvider.get()));
  /**
   * Receives the same ProfileRepository as OnboardingRepository; whichever of the two is requested
   * first creates it, and the other reuses it.
   */
  public final Provider<NotificationsRepository> notificationsRepositoryProvider = single(() ->
      new NotificationsRepository(AppComponent.this.profileRepositoryProvider.get()));
  /**
   * Provides the PushTokenProvider type and is a different provider from pushTokenProvider, which
   * hands out account.PushToken; its factory reaches only the preferences, not the network APIs or
   * the database.
   */
  public final Provider<PushTokenProvider> pushTokenProviderProvider = single(() ->
      new PushTokenProvider(AppComponent.this.dataStorePreferencesProvider.get()));
  /**
   * Gets the same DataStorePreferences instance as the push token provider, so both work on one
   * preferences object.
   */
  public final Provider<DeviceService> deviceServiceProvider = single(() ->
      new DeviceService(AppComponent.this.dataStorePreferencesProvider.get()));
  /**
   * One RemoteApis for the component; each api(...) entry below calls create on this same object,
   * so it is built by the first request for any API.
   */
  public final Provider<RemoteApis> remoteApisProvider = single(RemoteApis::new);
  /**
   * The first get() calls create(MsAssetsApi.class) once, and later gets return that result; api()
   * gives each interface its own DoubleCheck, so each API type is created at most once per
   * component.
   */
  public final Provider<MsAssetsApi> msAssetsApiProvider = api(MsAssetsApi.class);
  /**
   * This one MsContentApi instance goes to NewsRepository, CategoryRepository, ContentRepository,
   * MetadataRepository and DeeplinkRepository.
   */
  public final Provider<MsContentApi> msContentApiProvider = api(MsContentApi.class);
  /**
   * Shared by ProfileRepository, PrivacyPolicyRepository, GuestUserRepository and
   * ProspectRepository.
   */
  public final Provider<MsDspApi> msDspApiProvider = api(MsDspApi.class);
  public final Provider<MsFootballApi> msFootballApiProvider = api(MsFootballApi.class);
  /**
   * PageRepository, BannerRepository and VenueRepository all receive this one MsLayoutApi object.
   */
  public final Provider<MsLayoutApi> msLayoutApiProvider = api(MsLayoutApi.class);
  /**
   * Read by FormRepository, FormFileUploader and CampaignsRepository.
   */
  public final Provider<MsMiscellaneousApi> msMiscellaneousApiProvider = api(MsMiscellaneousApi.class);
  /**
   * Shared by ProfileRepository, LanguageRepository and CountriesRepository.
   */
  public final Provider<MsSettingsApi> msSettingsApiProvider = api(MsSettingsApi.class);
  /**
   * Read by CategoryRepository and HeroRepository.
   */
  public final Provider<MsStagingApi> msStagingApiProvider = api(MsStagingApi.class);
  /**
   * Read by ProfileRepository and UenoRepository, which then hold the same API object.
   */
  public final Provider<MsUenoApi> msUenoApiProvider = api(MsUenoApi.class);
  public final Provider<MsUnidyApi> msUnidyApiProvider = api(MsUnidyApi.class);
  public final Provider<SportsAllianceApi> sportsAllianceApiProvider = api(SportsAllianceApi.class);
  /**
   * msFootballApiProvider is named here without AppComponent.this because it is declared above, so
   * the simple name is a legal reference; only repositoryConfigProvider, still unassigned while
   * initializers run, needs the qualified form.
   */
  public final Provider<FootballRepository> footballRepositoryProvider =
      single(() -> new FootballRepository(AppComponent.this.repositoryConfigProvider.get(), msFootballApiProvider.get()));
  public final Provider<NewsRepository> newsRepositoryProvider =
      single(() -> new NewsRepository(AppComponent.this.repositoryConfigProvider.get(), msContentApiProvider.get()));
  /**
   * Takes two API objects, staging then content, so its first get() can build both of them along
   * with the config.
   */
  public final Provider<CategoryRepository> categoryRepositoryProvider =
      single(() -> new CategoryRepository(AppComponent.this.repositoryConfigProvider.get(), msStagingApiProvider.get(), msContentApiProvider.get()));
  /**
   * First get() traced: repositoryConfigProvider.get() builds the Session and the
   * RepositoryConfig, msLayoutApiProvider.get() builds RemoteApis and then the MsLayoutApi, and
   * only then is BannerRepository constructed. A second get() returns that BannerRepository
   * without touching any of them.
   */
  public final Provider<BannerRepository> bannerRepositoryProvider =
      single(() -> new BannerRepository(AppComponent.this.repositoryConfigProvider.get(), msLayoutApiProvider.get()));
  public final Provider<CampaignsRepository> campaignsRepositoryProvider =
      single(() -> new CampaignsRepository(AppComponent.this.repositoryConfigProvider.get(), msMiscellaneousApiProvider.get()));
  /**
   * Shares the staging API object with CategoryRepository.
   */
  public final Provider<HeroRepository> heroRepositoryProvider =
      single(() -> new HeroRepository(AppComponent.this.repositoryConfigProvider.get(), msStagingApiProvider.get()));
  /**
   * Uses the same MsLayoutApi as PageRepository and BannerRepository, so a venue request after a
   * page request builds no new API object.
   */
  public final Provider<VenueRepository> venueRepositoryProvider =
      single(() -> new VenueRepository(AppComponent.this.repositoryConfigProvider.get(), msLayoutApiProvider.get()));
  public final Provider<ContentRepository> contentRepositoryProvider =
      single(() -> new ContentRepository(AppComponent.this.repositoryConfigProvider.get(), msContentApiProvider.get()));
  public final Provider<MetadataRepository> metadataRepositoryProvider =
      single(() -> new MetadataRepository(AppComponent.this.repositoryConfigProvider.get(), msContentApiProvider.get()));
  /**
   * msAssetsApiProvider is read by no other factory in this class, so its API object is created
   * only when this repository is first requested.
   */
  public final Provider<AssetsRepository> assetsRepositoryProvider =
      single(() -> new AssetsRepository(AppComponent.this.repositoryConfigProvider.get(), msAssetsApiProvider.get()));

  /**
   * Assigned in the constructor because Room needs the Context; the four local data sources below
   * each take their DAO from this one database.
   */
  public final Provider<AppDatabase> appDatabaseProvider;
  public final Provider<AuthLocalDataSource> authLocalDataSourceProvider;
  public final Provider<FanLocalDataSource> fanLocalDataSourceProvider;
  public final Provider<GuestLocalDataSource> guestLocalDataSourceProvider;
  public final Provider<TicketLocalDataSource> ticketLocalDataSourceProvider;
  /**
   * Built from the Context on first get(); ProfileRepository, PrivacyPolicyRepository,
   * PushTokenProvider and DeviceService all receive this one instance.
   */
  public final Provider<DataStorePreferences> dataStorePreferencesProvider;
  /**
   * Read by most repository factories above and below; its first get() also builds the Session
   * through sessionProvider.
   */
  public final Provider<RepositoryConfig> repositoryConfigProvider;
  // Blank finals read through AppComponent.this: the constructor assigns them before any get().
  public final Provider<ProfileRepository> profileRepositoryProvider = single(() -> new ProfileRepository(
      AppComponent.this.repositoryConfigProvider.get(), msDspApiProvider.get(), msUenoApiProvider.get(),
      msUnidyApiProvider.get(), msSettingsApiProvider.get(), AppComponent.this.dataStorePreferencesProvider.get(),
      AppComponent.this.guestLocalDataSourceProvider.get(), AppComponent.this.fanLocalDataSourceProvider.get(),
      AppComponent.this.authLocalDataSourceProvider.get(), AppComponent.this.ticketLocalDataSourceProvider.get()));
  /**
   * Gets the config, the msDspApi object, the guest, fan and auth local sources and then the
   * preferences, an order unlike ProfileRepository's, and it takes no ticket source; the arguments
   * have to match the positions the constructor declares.
   */
  public final Provider<PrivacyPolicyRepository> privacyPolicyRepositoryProvider = single(() ->
      new PrivacyPolicyRepository(AppComponent.this.repositoryConfigProvider.get(), msDspApiProvider.get(),
          AppComponent.this.guestLocalDataSourceProvider.get(), AppComponent.this.fanLocalDataSourceProvider.get(),
          AppComponent.this.authLocalDataSourceProvider.get(), AppComponent.this.dataStorePreferencesProvider.get()));
  /**
   * Needs only the guest local source from the database, but getting it still builds the
   * AppDatabase object, since that source asks the database for its DAO.
   */
  public final Provider<LanguageRepository> languageRepositoryProvider = single(() -> new LanguageRepository(
      AppComponent.this.repositoryConfigProvider.get(), msSettingsApiProvider.get(),
      AppComponent.this.guestLocalDataSourceProvider.get()));
  /**
   * Shares the MsContentApi object with the content and news repositories.
   */
  public final Provider<DeeplinkRepository> deeplinkRepositoryProvider = single(() ->
      new DeeplinkRepository(AppComponent.this.repositoryConfigProvider.get(), msContentApiProvider.get()));
  /**
   * new GuestEditStore() runs inside the factory, so one GuestEditStore is made, on the first
   * get(), and it belongs to this GuestUserRepository alone: no provider hands it to anything
   * else.
   */
  public final Provider<GuestUserRepository> guestUserRepositoryProvider = single(() -> new GuestUserRepository(
      AppComponent.this.repositoryConfigProvider.get(), msDspApiProvider.get(),
      AppComponent.this.guestLocalDataSourceProvider.get(), new GuestEditStore()));
  /**
   * Shares the msDspApi object with the profile, privacy policy and guest user repositories.
   */
  public final Provider<ProspectRepository> prospectRepositoryProvider = single(() ->
      new ProspectRepository(AppComponent.this.repositoryConfigProvider.get(), msDspApiProvider.get()));
  /**
   * Shares the settings API object with ProfileRepository and LanguageRepository.
   */
  public final Provider<CountriesRepository> countriesRepositoryProvider = single(() ->
      new CountriesRepository(AppComponent.this.repositoryConfigProvider.get(), msSettingsApiProvider.get()));
  /**
   * Takes no RepositoryConfig, so its first get() builds no Session; it does build the AppDatabase
   * object through the fan local source.
   */
  public final Provider<UenoRepository> uenoRepositoryProvider = single(() ->
      new UenoRepository(msUenoApiProvider.get(), AppComponent.this.fanLocalDataSourceProvider.get()));
  /**
   * Pairs the config with sportsAllianceApiProvider, which no other factory in this class reads.
   */
  public final Provider<SportsAllianceRepository> sportsAllianceRepositoryProvider = single(() ->
      new SportsAllianceRepository(AppComponent.this.repositoryConfigProvider.get(), sportsAllianceApiProvider.get()));

  /**
   * Runs after every field initializer above, so all the single(...) fields already hold their
   * providers; it assigns the remaining blank finals, and none of these assignments builds an
   * object yet.
   */
  public AppComponent(final ApplicationContextModule contextHolder) {
    // Stored first so getContextModule can return it; nothing else in the component keeps the
    // module.
    this.contextHolder = contextHolder;
    // Resolved once into a local. Being effectively final, it is captured by every lambda below,
    // so each factory uses this one application Context instead of reading the module again.
    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    // The Builder is created inside the factory, so no player or builder exists until
    // exoPlayerProvider.get() is first called.
    this.exoPlayerProvider = single(() -> new ExoPlayer.Builder(context).build());
    // The compiler checks this.exoPlayerProvider inside the lambda for definite assignment, so
    // this line must stay after the player assignment; reading it only inside the factory also
    // keeps the player lazy, built by the session's first get() if nobody asked earlier.
    this.mediaSessionProvider =
        single(() -> new MediaSession.Builder(context, this.exoPlayerProvider.get()).build());
    // Room.databaseBuilder names the file maker.db, and the cached provider keeps one AppDatabase
    // per component, shared by all four local data sources.
    this.appDatabaseProvider =
        single(() -> Room.databaseBuilder(context, AppDatabase.class, "maker.db").build());
    // The lambda reads appDatabaseProvider by simple name, a form the compiler checks for definite
    // assignment, so the database assignment has to come before these four lines; at first get()
    // the source asks the shared database for its authInfoDao.
    this.authLocalDataSourceProvider =
        single(() -> new AuthLocalDataSource(appDatabaseProvider.get().authInfoDao()));
    // Same pattern with userDao: the fan source and the others below share one database and differ
    // only in the DAO they take.
    this.fanLocalDataSourceProvider = single(() -> new FanLocalDataSource(appDatabaseProvider.get().userDao()));
    // guestDao is wrapped the same way; the language, privacy policy, profile and guest user
    // repositories all receive this one source.
    this.guestLocalDataSourceProvider = single(() -> new GuestLocalDataSource(appDatabaseProvider.get().guestDao()));
    // ticketDao; among the repository factories, only ProfileRepository receives the ticket
    // source.
    this.ticketLocalDataSourceProvider = single(() -> new TicketLocalDataSource(appDatabaseProvider.get().ticketDao()));
    // Built from the application Context on first get(); it needs nothing else from this
    // component.
    this.dataStorePreferencesProvider = single(() -> new DataStorePreferences(context));
    // context.getString runs inside the factory, so the api_key resource is read on the first
    // get(), not at construction; the Session comes from sessionProvider, which a field
    // initializer assigned before this constructor body ran.
    this.repositoryConfigProvider =
        single(() -> new RepositoryConfig(sessionProvider.get(), context.getString(R.string.api_key), ""));
  }

  /**
   * Gives each API interface a provider of its own whose factory defers to the shared RemoteApis,
   * so, for example, api(MsFootballApi.class) yields one MsFootballApi however many repositories
   * ask for it through that field.
   */
  private <T> Provider<T> api(final Class<T> service) {
    // remoteApisProvider is read when get() runs, not when api() is called, so the field
    // initializers can call api() without building anything.
    return single(() -> remoteApisProvider.get().create(service));
  }

  /**
   * DoubleCheck.provider returns a provider that calls the factory once under a lock and stores
   * the result; later get() calls return the stored object without locking. Every provider in this
   * class is created through here, directly or through api().
   */
  private static <T> Provider<T> single(final Provider<T> factory) {
    // If a factory re-enters its own provider and that inner get() returns, DoubleCheck throws
    // IllegalStateException when the two results differ rather than keep two instances.
    return DoubleCheck.provider(factory);
  }

  /**
   * Nothing here needs eager setup, so constructing the component creates only the eager fields:
   * the two module holders, accountSettings and the workContext reference.
   */
  @Override
  public void initialize() {
  }

  /**
   * Each call wraps this component in a new ApplicationComponentHolder; the holders are distinct
   * objects, but all are built over the same providers.
   */
  @Override
  public ApplicationComponentHolder retainedComponentBuilder() {
    return new ApplicationComponentHolder(this);
  }

  /**
   * Returns a fresh builder on each call, and what build() produces never depends on which service
   * was passed in.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // The anonymous builder keeps no fields; build() can be called more than once and yields a new
    // injector each time.
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(final Service service) {
        // The service argument is ignored; the builder returns itself so calls can be chained.
        return this;
      }

      @Override
      public ServiceComponent build() {
        // Each build() makes a new PlayBackServiceInjector and gives it this same component, not a
        // copy, so every service component reaches the application-level providers and their
        // cached instances.
        return new PlayBackServiceInjector(AppComponent.this);
      }
    };
  }

  /**
   * Returns the module the component was built with, the same object the constructor read the
   * Context from.
   */
  public static ApplicationContextModule getContextModule(final AppComponent component) {
    return component.contextHolder;
  }

  /**
   * Like every static getter below, this returns the field itself, so get() through it hits the
   * same DoubleCheck cache as code reading the field: the AccountRepository is built once,
   * whichever path asks first.
   */
  public static Provider<AccountRepository> getAccountRepositoryProvider(final AppComponent component) {
    return component.accountRepositoryProvider;
  }

  public static Provider<AgendaRepository> getAgendaRepositoryProvider(final AppComponent component) {
    return component.agendaRepositoryProvider;
  }

  public static Provider<AlertRepository> getAlertRepositoryProvider(final AppComponent component) {
    return component.alertRepositoryProvider;
  }

  public static Provider<ArchiveRepository> getArchiveRepositoryProvider(final AppComponent component) {
    return component.archiveRepositoryProvider;
  }

  public static Provider<BadgeRepository> getBadgeRepositoryProvider(final AppComponent component) {
    return component.badgeRepositoryProvider;
  }

  /**
   * Traced: a get() on the returned provider builds Session, RepositoryConfig, RemoteApis and
   * MsLayoutApi if absent, then the BannerRepository; PageRepository and VenueRepository requested
   * later reuse that config and API object.
   */
  public static Provider<BannerRepository> getBannerRepositoryProvider(final AppComponent component) {
    return component.bannerRepositoryProvider;
  }

  /**
   * The Booking getters each return a separate provider, so the cart, confirmation, details,
   * history, payment and slots objects are created independently and only when asked for.
   */
  public static Provider<BookingCart> getBookingCartProvider(final AppComponent component) {
    return component.bookingCartProvider;
  }

  public static Provider<BookingConfirmation> getBookingConfirmationProvider(final AppComponent component) {
    return component.bookingConfirmationProvider;
  }

  public static Provider<BookingDetails> getBookingDetailsProvider(final AppComponent component) {
    return component.bookingDetailsProvider;
  }

  public static Provider<BookingHistory> getBookingHistoryProvider(final AppComponent component) {
    return component.bookingHistoryProvider;
  }

  public static Provider<BookingPayment> getBookingPaymentProvider(final AppComponent component) {
    return component.bookingPaymentProvider;
  }

  public static Provider<BookingSlots> getBookingSlotsProvider(final AppComponent component) {
    return component.bookingSlotsProvider;
  }

  public static Provider<CalendarEvents> getCalendarEventsProvider(final AppComponent component) {
    return component.calendarEventsProvider;
  }

  public static Provider<CalendarFeed> getCalendarFeedProvider(final AppComponent component) {
    return component.calendarFeedProvider;
  }

  public static Provider<CalendarFilters> getCalendarFiltersProvider(final AppComponent component) {
    return component.calendarFiltersProvider;
  }

  public static Provider<CalendarSearch> getCalendarSearchProvider(final AppComponent component) {
    return component.calendarSearchProvider;
  }

  public static Provider<CalendarSource> getCalendarSourceProvider(final AppComponent component) {
    return component.calendarSourceProvider;
  }

  public static Provider<CatalogFeed> getCatalogFeedProvider(final AppComponent component) {
    return component.catalogFeedProvider;
  }

  public static Provider<CatalogIndex> getCatalogIndexProvider(final AppComponent component) {
    return component.catalogIndexProvider;
  }

  public static Provider<CatalogSearch> getCatalogSearchProvider(final AppComponent component) {
    return component.catalogSearchProvider;
  }

  public static Provider<CatalogSource> getCatalogSourceProvider(final AppComponent component) {
    return component.catalogSourceProvider;
  }

  /**
   * The returned provider's first get() builds two API objects, staging and content, along with
   * the config; HeroRepository later reuses the staging one, and the content repositories reuse
   * the other.
   */
  public static Provider<CategoryRepository> getCategoryRepositoryProvider(final AppComponent component) {
    return component.categoryRepositoryProvider;
  }

  public static Provider<ChatMessages> getChatMessagesProvider(final AppComponent component) {
    return component.chatMessagesProvider;
  }

  public static Provider<ChatRooms> getChatRoomsProvider(final AppComponent component) {
    return component.chatRoomsProvider;
  }

  public static Provider<CommunityComments> getCommunityCommentsProvider(final AppComponent component) {
    return component.communityCommentsProvider;
  }

  public static Provider<CommunityFeed> getCommunityFeedProvider(final AppComponent component) {
    return component.communityFeedProvider;
  }

  public static Provider<CommunityGroups> getCommunityGroupsProvider(final AppComponent component) {
    return component.communityGroupsProvider;
  }

  public static Provider<CommunityMembers> getCommunityMembersProvider(final AppComponent component) {
    return component.communityMembersProvider;
  }

  public static Provider<CommunityPosts> getCommunityPostsProvider(final AppComponent component) {
    return component.communityPostsProvider;
  }

  public static Provider<CommunityStats> getCommunityStatsProvider(final AppComponent component) {
    return component.communityStatsProvider;
  }

  public static Provider<ConsentRepository> getConsentRepositoryProvider(final AppComponent component) {
    return component.consentRepositoryProvider;
  }

  /**
   * ContentRepository gets the same MsContentApi object as NewsRepository, MetadataRepository and
   * DeeplinkRepository, so those repositories hold one API object between them.
   */
  public static Provider<ContentRepository> getContentRepositoryProvider(final AppComponent component) {
    return component.contentRepositoryProvider;
  }

  public static Provider<DrawRepository> getDrawRepositoryProvider(final AppComponent component) {
    return component.drawRepositoryProvider;
  }

  /**
   * Calling this getter does not build EntryState; only a get() on the returned provider does, and
   * every later get() returns that first object.
   */
  public static Provider<EntryState> getEntryStateProvider(final AppComponent component) {
    return component.entryStateProvider;
  }

  public static Provider<EventCalendar> getEventCalendarProvider(final AppComponent component) {
    return component.eventCalendarProvider;
  }

  public static Provider<EventTickets> getEventTicketsProvider(final AppComponent component) {
    return component.eventTicketsProvider;
  }

  public static Provider<ExchangeAccount> getExchangeAccountProvider(final AppComponent component) {
    return component.exchangeAccountProvider;
  }

  public static Provider<ExchangeBids> getExchangeBidsProvider(final AppComponent component) {
    return component.exchangeBidsProvider;
  }

  public static Provider<ExchangeHistory> getExchangeHistoryProvider(final AppComponent component) {
    return component.exchangeHistoryProvider;
  }

  public static Provider<ExchangeListings> getExchangeListingsProvider(final AppComponent component) {
    return component.exchangeListingsProvider;
  }

  public static Provider<ExchangeOffers> getExchangeOffersProvider(final AppComponent component) {
    return component.exchangeOffersProvider;
  }

  public static Provider<ExploreRepository> getExploreRepositoryProvider(final AppComponent component) {
    return component.exploreRepositoryProvider;
  }

  /**
   * The provider's get() returns the JDK's immutable empty list, so code using it sees zero items
   * and cannot add any.
   */
  public static Provider<List<?>> getFeatureListProvider(final AppComponent component) {
    return component.featureListProvider;
  }

  public static Provider<FeedbackRepository> getFeedbackRepositoryProvider(final AppComponent component) {
    return component.feedbackRepositoryProvider;
  }

  public static Provider<FilterRepository> getFilterRepositoryProvider(final AppComponent component) {
    return component.filterRepositoryProvider;
  }

  public static Provider<FixtureRepository> getFixtureRepositoryProvider(final AppComponent component) {
    return component.fixtureRepositoryProvider;
  }

  public static Provider<GalleryRepository> getGalleryRepositoryProvider(final AppComponent component) {
    return component.galleryRepositoryProvider;
  }

  public static Provider<GuideRepository> getGuideRepositoryProvider(final AppComponent component) {
    return component.guideRepositoryProvider;
  }

  public static Provider<HighlightsRepository> getHighlightsRepositoryProvider(final AppComponent component) {
    return component.highlightsRepositoryProvider;
  }

  public static Provider<InboxFeed> getInboxFeedProvider(final AppComponent component) {
    return component.inboxFeedProvider;
  }

  public static Provider<InboxSearch> getInboxSearchProvider(final AppComponent component) {
    return component.inboxSearchProvider;
  }

  public static Provider<InboxSource> getInboxSourceProvider(final AppComponent component) {
    return component.inboxSourceProvider;
  }

  public static Provider<JournalRepository> getJournalRepositoryProvider(final AppComponent component) {
    return component.journalRepositoryProvider;
  }

  /**
   * Returns repository.LinkRepository; the next getter returns links.LinksRepository, a different
   * class with its own instance.
   */
  public static Provider<LinkRepository> getLinkRepositoryProvider(final AppComponent component) {
    return component.linkRepositoryProvider;
  }

  /**
   * links.LinksRepository, separate from the LinkRepository above; the two providers never hand
   * out the same object.
   */
  public static Provider<LinksRepository> getLinksRepositoryProvider(final AppComponent component) {
    return component.linksRepositoryProvider;
  }

  public static Provider<ListingRepository> getListingRepositoryProvider(final AppComponent component) {
    return component.listingRepositoryProvider;
  }

  public static Provider<LocaleRepository> getLocaleRepositoryProvider(final AppComponent component) {
    return component.localeRepositoryProvider;
  }

  public static Provider<MediaAlbums> getMediaAlbumsProvider(final AppComponent component) {
    return component.mediaAlbumsProvider;
  }

  public static Provider<MediaPhotos> getMediaPhotosProvider(final AppComponent component) {
    return component.mediaPhotosProvider;
  }

  public static Provider<MediaPlaylists> getMediaPlaylistsProvider(final AppComponent component) {
    return component.mediaPlaylistsProvider;
  }

  /**
   * repository.MediaRepository, unrelated here to the MediaAlbums, MediaPhotos, MediaPlaylists and
   * MediaVideos getters around it.
   */
  public static Provider<MediaRepository> getMediaRepositoryProvider(final AppComponent component) {
    return component.mediaRepositoryProvider;
  }

  public static Provider<MediaVideos> getMediaVideosProvider(final AppComponent component) {
    return component.mediaVideosProvider;
  }

  /**
   * The Membership getters each return a separately cached provider; getting MembershipCheckout,
   * for instance, builds neither MembershipPayment nor account.MembershipStore.
   */
  public static Provider<MembershipAccess> getMembershipAccessProvider(final AppComponent component) {
    return component.membershipAccessProvider;
  }

  public static Provider<MembershipBenefits> getMembershipBenefitsProvider(final AppComponent component) {
    return component.membershipBenefitsProvider;
  }

  public static Provider<MembershipCards> getMembershipCardsProvider(final AppComponent component) {
    return component.membershipCardsProvider;
  }

  public static Provider<MembershipCheckout> getMembershipCheckoutProvider(final AppComponent component) {
    return component.membershipCheckoutProvider;
  }

  public static Provider<MembershipDetails> getMembershipDetailsProvider(final AppComponent component) {
    return component.membershipDetailsProvider;
  }

  public static Provider<MembershipDocuments> getMembershipDocumentsProvider(final AppComponent component) {
    return component.membershipDocumentsProvider;
  }

  public static Provider<MembershipGuests> getMembershipGuestsProvider(final AppComponent component) {
    return component.membershipGuestsProvider;
  }

  public static Provider<MembershipHistory> getMembershipHistoryProvider(final AppComponent component) {
    return component.membershipHistoryProvider;
  }

  public static Provider<MembershipOffers> getMembershipOffersProvider(final AppComponent component) {
    return component.membershipOffersProvider;
  }

  public static Provider<MembershipPayment> getMembershipPaymentProvider(final AppComponent component) {
    return component.membershipPaymentProvider;
  }

  public static Provider<MembershipRenewal> getMembershipRenewalProvider(final AppComponent component) {
    return component.membershipRenewalProvider;
  }

  public static Provider<MembershipSeats> getMembershipSeatsProvider(final AppComponent component) {
    return component.membershipSeatsProvider;
  }

  public static Provider<MembershipStatus> getMembershipStatusProvider(final AppComponent component) {
    return component.membershipStatusProvider;
  }

  public static Provider<MembershipTransfer> getMembershipTransferProvider(final AppComponent component) {
    return component.membershipTransferProvider;
  }

  public static Provider<MessageRepository> getMessageRepositoryProvider(final AppComponent component) {
    return component.messageRepositoryProvider;
  }

  public static Provider<MessagingContacts> getMessagingContactsProvider(final AppComponent component) {
    return component.messagingContactsProvider;
  }

  public static Provider<MessagingInbox> getMessagingInboxProvider(final AppComponent component) {
    return component.messagingInboxProvider;
  }

  public static Provider<MessagingPush> getMessagingPushProvider(final AppComponent component) {
    return component.messagingPushProvider;
  }

  public static Provider<MessagingTemplates> getMessagingTemplatesProvider(final AppComponent component) {
    return component.messagingTemplatesProvider;
  }

  /**
   * Navigator is made by its no-argument constructor; nothing in this class gives it NavState, so
   * the two are independent objects.
   */
  public static Provider<Navigator> getNavigatorProvider(final AppComponent component) {
    return component.navigatorProvider;
  }

  public static Provider<NoticeRepository> getNoticeRepositoryProvider(final AppComponent component) {
    return component.noticeRepositoryProvider;
  }

  public static Provider<OfferCatalog> getOfferCatalogProvider(final AppComponent component) {
    return component.offerCatalogProvider;
  }

  public static Provider<OfferCategories> getOfferCategoriesProvider(final AppComponent component) {
    return component.offerCategoriesProvider;
  }

  public static Provider<OfferDetails> getOfferDetailsProvider(final AppComponent component) {
    return component.offerDetailsProvider;
  }

  public static Provider<OfferFavourites> getOfferFavouritesProvider(final AppComponent component) {
    return component.offerFavouritesProvider;
  }

  public static Provider<OfferRedemption> getOfferRedemptionProvider(final AppComponent component) {
    return component.offerRedemptionProvider;
  }

  public static Provider<OrderRepository> getOrderRepositoryProvider(final AppComponent component) {
    return component.orderRepositoryProvider;
  }

  public static Provider<PlayerRepository> getPlayerRepositoryProvider(final AppComponent component) {
    return component.playerRepositoryProvider;
  }

  public static Provider<PreferenceRepository> getPreferenceRepositoryProvider(final AppComponent component) {
    return component.preferenceRepositoryProvider;
  }

  public static Provider<ProfileAwards> getProfileAwardsProvider(final AppComponent component) {
    return component.profileAwardsProvider;
  }

  public static Provider<ProfileCareer> getProfileCareerProvider(final AppComponent component) {
    return component.profileCareerProvider;
  }

  public static Provider<ProfileDetails> getProfileDetailsProvider(final AppComponent component) {
    return component.profileDetailsProvider;
  }

  public static Provider<ProfileFavourites> getProfileFavouritesProvider(final AppComponent component) {
    return component.profileFavouritesProvider;
  }

  public static Provider<ProfileHeader> getProfileHeaderProvider(final AppComponent component) {
    return component.profileHeaderProvider;
  }

  public static Provider<ProfileHistory> getProfileHistoryProvider(final AppComponent component) {
    return component.profileHistoryProvider;
  }

  public static Provider<ProfileLinks> getProfileLinksProvider(final AppComponent component) {
    return component.profileLinksProvider;
  }

  public static Provider<ProfileMedia> getProfileMediaProvider(final AppComponent component) {
    return component.profileMediaProvider;
  }

  public static Provider<ProfileRanking> getProfileRankingProvider(final AppComponent component) {
    return component.profileRankingProvider;
  }

  /**
   * A first get() here builds RepositoryConfig with its Session, then the msDspApi, msUenoApi,
   * msUnidyApi and msSettingsApi objects through one RemoteApis, DataStorePreferences, the
   * AppDatabase and the guest, fan, auth and ticket sources, and then ProfileRepository;
   * OnboardingRepository and NotificationsRepository reuse that instance.
   */
  public static Provider<ProfileRepository> getProfileRepositoryProvider(final AppComponent component) {
    return component.profileRepositoryProvider;
  }

  public static Provider<ProfileSearch> getProfileSearchProvider(final AppComponent component) {
    return component.profileSearchProvider;
  }

  public static Provider<ProfileStats> getProfileStatsProvider(final AppComponent component) {
    return component.profileStatsProvider;
  }

  public static Provider<ProfileSummary> getProfileSummaryProvider(final AppComponent component) {
    return component.profileSummaryProvider;
  }

  public static Provider<QuizQuestions> getQuizQuestionsProvider(final AppComponent component) {
    return component.quizQuestionsProvider;
  }

  public static Provider<QuizResults> getQuizResultsProvider(final AppComponent component) {
    return component.quizResultsProvider;
  }

  public static Provider<RankingTable> getRankingTableProvider(final AppComponent component) {
    return component.rankingTableProvider;
  }

  public static Provider<RegionRepository> getRegionRepositoryProvider(final AppComponent component) {
    return component.regionRepositoryProvider;
  }

  public static Provider<RewardsBalance> getRewardsBalanceProvider(final AppComponent component) {
    return component.rewardsBalanceProvider;
  }

  public static Provider<ScheduleRepository> getScheduleRepositoryProvider(final AppComponent component) {
    return component.scheduleRepositoryProvider;
  }

  public static Provider<ScreenTracker> getScreenTrackerProvider(final AppComponent component) {
    return component.screenTrackerProvider;
  }

  public static Provider<SearchRepository> getSearchRepositoryProvider(final AppComponent component) {
    return component.searchRepositoryProvider;
  }

  /**
   * Returns sessionProvider, which is the same object as appSessionProvider, so every route to the
   * Session, including the ones RepositoryConfig and OnboardingRepository use, yields one
   * instance.
   */
  public static Provider<Session> getSessionProvider(final AppComponent component) {
    return component.sessionProvider;
  }

  /**
   * SessionAnalytics is built on its own and takes no Session from this component.
   */
  public static Provider<SessionAnalytics> getSessionAnalyticsProvider(final AppComponent component) {
    return component.sessionAnalyticsProvider;
  }

  /**
   * Returns the no-argument SettingsRepository, not anything built on the msSettingsApi object.
   */
  public static Provider<SettingsRepository> getSettingsRepositoryProvider(final AppComponent component) {
    return component.settingsRepositoryProvider;
  }

  public static Provider<SquadMembers> getSquadMembersProvider(final AppComponent component) {
    return component.squadMembersProvider;
  }

  public static Provider<SquadStats> getSquadStatsProvider(final AppComponent component) {
    return component.squadStatsProvider;
  }

  public static Provider<StartupRepository> getStartupRepositoryProvider(final AppComponent component) {
    return component.startupRepositoryProvider;
  }

  public static Provider<StatusRepository> getStatusRepositoryProvider(final AppComponent component) {
    return component.statusRepositoryProvider;
  }

  public static Provider<StoreRepository> getStoreRepositoryProvider(final AppComponent component) {
    return component.storeRepositoryProvider;
  }

  /**
   * The Subscription getters return independent providers; asking for pricing, plans or plan
   * details builds only that object.
   */
  public static Provider<SubscriptionBenefits> getSubscriptionBenefitsProvider(final AppComponent component) {
    return component.subscriptionBenefitsProvider;
  }

  public static Provider<SubscriptionCancellation> getSubscriptionCancellationProvider(final AppComponent component) {
    return component.subscriptionCancellationProvider;
  }

  public static Provider<SubscriptionCards> getSubscriptionCardsProvider(final AppComponent component) {
    return component.subscriptionCardsProvider;
  }

  public static Provider<SubscriptionDetails> getSubscriptionDetailsProvider(final AppComponent component) {
    return component.subscriptionDetailsProvider;
  }

  public static Provider<SubscriptionInvoices> getSubscriptionInvoicesProvider(final AppComponent component) {
    return component.subscriptionInvoicesProvider;
  }

  public static Provider<SubscriptionOffers> getSubscriptionOffersProvider(final AppComponent component) {
    return component.subscriptionOffersProvider;
  }

  public static Provider<SubscriptionPlanDetails> getSubscriptionPlanDetailsProvider(final AppComponent component) {
    return component.subscriptionPlanDetailsProvider;
  }

  public static Provider<SubscriptionPlans> getSubscriptionPlansProvider(final AppComponent component) {
    return component.subscriptionPlansProvider;
  }

  public static Provider<SubscriptionPricing> getSubscriptionPricingProvider(final AppComponent component) {
    return component.subscriptionPricingProvider;
  }

  public static Provider<SubscriptionReceipts> getSubscriptionReceiptsProvider(final AppComponent component) {
    return component.subscriptionReceiptsProvider;
  }

  public static Provider<SubscriptionRefunds> getSubscriptionRefundsProvider(final AppComponent component) {
    return component.subscriptionRefundsProvider;
  }

  public static Provider<SubscriptionRenewal> getSubscriptionRenewalProvider(final AppComponent component) {
    return component.subscriptionRenewalProvider;
  }

  public static Provider<SubscriptionSeats> getSubscriptionSeatsProvider(final AppComponent component) {
    return component.subscriptionSeatsProvider;
  }

  public static Provider<SubscriptionStatus> getSubscriptionStatusProvider(final AppComponent component) {
    return component.subscriptionStatusProvider;
  }

  public static Provider<SubscriptionTransfer> getSubscriptionTransferProvider(final AppComponent component) {
    return component.subscriptionTransferProvider;
  }

  public static Provider<SubscriptionUpgrade> getSubscriptionUpgradeProvider(final AppComponent component) {
    return component.subscriptionUpgradeProvider;
  }

  public static Provider<TopicFeed> getTopicFeedProvider(final AppComponent component) {
    return component.topicFeedProvider;
  }

  public static Provider<TopicSubscriptions> getTopicSubscriptionsProvider(final AppComponent component) {
    return component.topicSubscriptionsProvider;
  }

  public static Provider<UpdatesRepository> getUpdatesRepositoryProvider(final AppComponent component) {
    return component.updatesRepositoryProvider;
  }

  public static Provider<UsageHistory> getUsageHistoryProvider(final AppComponent component) {
    return component.usageHistoryProvider;
  }

  public static Provider<UsageLimits> getUsageLimitsProvider(final AppComponent component) {
    return component.usageLimitsProvider;
  }

  /**
   * repository.UserRepository is made without arguments; it shares no object with the profile or
   * guest user repositories built from the API chain.
   */
  public static Provider<UserRepository> getUserRepositoryProvider(final AppComponent component) {
    return component.userRepositoryProvider;
  }

  /**
   * These venue-package objects are separate from app.repositories.VenueRepository, which has its
   * own provider built on the config and the layout API.
   */
  public static Provider<VenueAccess> getVenueAccessProvider(final AppComponent component) {
    return component.venueAccessProvider;
  }

  public static Provider<VenueDetails> getVenueDetailsProvider(final AppComponent component) {
    return component.venueDetailsProvider;
  }

  public static Provider<VenueDirectory> getVenueDirectoryProvider(final AppComponent component) {
    return component.venueDirectoryProvider;
  }

  public static Provider<VenueEvents> getVenueEventsProvider(final AppComponent component) {
    return component.venueEventsProvider;
  }

  public static Provider<VenueFood> getVenueFoodProvider(final AppComponent component) {
    return component.venueFoodProvider;
  }

  public static Provider<VenueGates> getVenueGatesProvider(final AppComponent component) {
    return component.venueGatesProvider;
  }

  public static Provider<VenueMaps> getVenueMapsProvider(final AppComponent component) {
    return component.venueMapsProvider;
  }

  public static Provider<VenueParking> getVenueParkingProvider(final AppComponent component) {
    return component.venueParkingProvider;
  }

  public static Provider<VenueSeating> getVenueSeatingProvider(final AppComponent component) {
    return component.venueSeatingProvider;
  }

  public static Provider<VenueServices> getVenueServicesProvider(final AppComponent component) {
    return component.venueServicesProvider;
  }

  public static Provider<VenueTours> getVenueToursProvider(final AppComponent component) {
    return component.venueToursProvider;
  }

  public static Provider<VideoRepository> getVideoRepositoryProvider(final AppComponent component) {
    return component.videoRepositoryProvider;
  }

  /**
   * The Voting getters each return their own provider; a ballot object and a poll object are
   * created separately and cached separately.
   */
  public static Provider<VotingAwards> getVotingAwardsProvider(final AppComponent component) {
    return component.votingAwardsProvider;
  }

  public static Provider<VotingBallots> getVotingBallotsProvider(final AppComponent component) {
    return component.votingBallotsProvider;
  }

  public static Provider<VotingCandidates> getVotingCandidatesProvider(final AppComponent component) {
    return component.votingCandidatesProvider;
  }

  public static Provider<VotingEligibility> getVotingEligibilityProvider(final AppComponent component) {
    return component.votingEligibilityProvider;
  }

  public static Provider<VotingHistory> getVotingHistoryProvider(final AppComponent component) {
    return component.votingHistoryProvider;
  }

  public static Provider<VotingPolls> getVotingPollsProvider(final AppComponent component) {
    return component.votingPollsProvider;
  }

  public static Provider<VotingReminders> getVotingRemindersProvider(final AppComponent component) {
    return component.votingRemindersProvider;
  }

  public static Provider<VotingResults> getVotingResultsProvider(final AppComponent component) {
    return component.votingResultsProvider;
  }

  public static Provider<VotingRewards> getVotingRewardsProvider(final AppComponent component) {
    return component.votingRewardsProvider;
  }

  public static Provider<VotingRounds> getVotingRoundsProvider(final AppComponent component) {
    return component.votingRoundsProvider;
  }

  public static Provider<VotingRules> getVotingRulesProvider(final AppComponent component) {
    return component.votingRulesProvider;
  }

  public static Provider<VotingShares> getVotingSharesProvider(final AppComponent component) {
    return component.votingSharesProvider;
  }

  public static Provider<VotingStats> getVotingStatsProvider(final AppComponent component) {
    return component.votingStatsProvider;
  }

  /**
   * The Wallet getters follow the same rule: one object per type, built on its first get() and
   * kept for the component's lifetime.
   */
  public static Provider<WalletAccounts> getWalletAccountsProvider(final AppComponent component) {
    return component.walletAccountsProvider;
  }

  public static Provider<WalletBalance> getWalletBalanceProvider(final AppComponent component) {
    return component.walletBalanceProvider;
  }

  public static Provider<WalletCards> getWalletCardsProvider(final AppComponent component) {
    return component.walletCardsProvider;
  }

  public static Provider<WalletSettings> getWalletSettingsProvider(final AppComponent component) {
    return component.walletSettingsProvider;
  }

  public static Provider<WalletTransactions> getWalletTransactionsProvider(final AppComponent component) {
    return component.walletTransactionsProvider;
  }

  public static Provider<WidgetRepository> getWidgetRepositoryProvider(final AppComponent component) {
    return component.widgetRepositoryProvider;
  }

  /**
   * Returns the WorkDispatcher provider, not workContext; the dispatcher object comes from its own
   * constructor and is not linked to the IO dispatcher stored in that field.
   */
  public static Provider<WorkDispatcher> getWorkDispatcherProvider(final AppComponent component) {
    return component.workDispatcherProvider;
  }

  public static Provider<YouthRepository> getYouthRepositoryProvider(final AppComponent component) {
    return component.youthRepositoryProvider;
  }

  public static Provider<ZoneAccess> getZoneAccessProvider(final AppComponent component) {
    return component.zoneAccessProvider;
  }

  /**
   * Like every accessor, it never creates a provider; it only hands out the field, so calling it
   * twice returns the same provider object.
   */
  public static Provider<ZoneMap> getZoneMapProvider(final AppComponent component) {
    return component.zoneMapProvider;
  }
}
