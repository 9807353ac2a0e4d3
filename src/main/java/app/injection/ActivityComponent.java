/*
 * Fills MainActivity's fields and supplies Hilt with what it needs to create view models for that
 * activity. It holds the app-wide AppComponent and the ActivityRetainedComponent it was built
 * with, and passes both to every ViewModelComponent it creates. injectMainActivity takes some
 * objects from providers on the app component and constructs the rest directly.
 * getHiltInternalFactoryFactory joins the view-model key map from getViewModelKeys with a new
 * ViewModelComponent, and the result is the factory Hilt uses to resolve view models.
 */
package app.injection;

import app.listener.Listener;
import app.navigation2.ScreenTelemetry;
import app.session.SessionArgs;

import com.laliga.maker.core.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ActivityComponent extends ActivityComponentBase {
  public static final class ActivityProviderIds {
    public static final int index = 0;
  }

  /**
   * Passed unchanged, together with singletonComponent, to every ViewModelComponent this component
   * creates.
   */
  public final ActivityRetainedComponent retainedComponent;

  public final AppComponent singletonComponent;

  public ActivityComponent(
      final AppComponent singletonComponent, final ActivityRetainedComponent retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  /**
   * ActivityContextListener calls this once per activity instance. Four fields come from providers
   * held by the app component, so how those objects are shared depends on the providers.
   */
  @Override
  public void injectMainActivity(final MainActivity mainActivity) {
    final AppComponent singletonComponent = this.singletonComponent;
    // Null check on the module instance.
    singletonComponent.appModule.getClass();
    // Along with sessionListener and sessionArgs, this object is constructed directly, so each
    // injection gets new instances.
    mainActivity.navigator = new ScreenTelemetry();
    mainActivity.appSession = this.singletonComponent.appSessionProvider.get();
    mainActivity.subscriptionRepository = this.singletonComponent.subscriptionRepositoryProvider.get();
    // As with appModule, a null sessionModule throws here, and sessionListener and sessionArgs are
    // then left unset.
    this.singletonComponent.sessionModule.getClass();
    mainActivity.sessionListener = new Listener();
    mainActivity.sessionArgs = new SessionArgs();
    mainActivity.navState = this.singletonComponent.navStateProvider.get();
    mainActivity.profileRepository = this.singletonComponent.profileRepositoryProvider.get();
  }

  /**
   * Hilt asks this factory-factory for each requested view-model class. A class whose name is a
   * key in the map is built through the ViewModelComponent passed here, and any other class goes
   * to the default factory.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    final Map<Class<?>, Boolean> viewModelClassKeys = this.getViewModelKeys();
    // A new ViewModelComponent is made for each call, and it holds no SavedStateHandle until Hilt
    // sets one on it.
    final ViewModelComponent viewModelComponent = new ViewModelComponent(this.singletonComponent, this.retainedComponent);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        viewModelClassKeys, viewModelComponent);
  }

  /**
   * A new builder is returned on each call, so a handle set on one builder never reaches another.
   */
  @Override
  public ViewModelComponent getViewModelComponentBuilder() {
    return new ViewModelComponent(this.singletonComponent, this.retainedComponent);
  }

  /**
   * The names are stored as strings and wrapped by LazyClassKeyMap, which answers a lookup by the
   * Class key's getName(), so building the map loads none of the listed classes. Every value is
   * Boolean.TRUE, so only membership matters.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    final MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(137);
    final Boolean b = Boolean.TRUE;
    builder.put("e9.l", b);
    builder.put("ec.f", b);
    builder.put("rc.f", b);
    builder.put("hh.l", b);
    builder.put("kd.f", b);
    builder.put("i9.d", b);
    builder.put("ok.b", b);
    builder.put("lh.h", b);
    builder.put("mh.i", b);
    builder.put("jh.c", b);
    builder.put("qh.c", b);
    builder.put("zh.e", b);
    builder.put("oh.e", b);
    builder.put("rh.e", b);
    builder.put("mi.e", b);
    builder.put("sh.u", b);
    builder.put("ue.e", b);
    builder.put("ue.p", b);
    builder.put("we.b", b);
    builder.put("ve.b", b);
    builder.put("rk.a", b);
    builder.put("xk.a", b);
    builder.put("wk.a0", b);
    builder.put("n9.d", b);
    builder.put("r9.c", b);
    builder.put("bl.f", b);
    builder.put("oe.h", b);
    builder.put("pe.g", b);
    builder.put("yd.j", b);
    builder.put("yd.u", b);
    builder.put("ai.b", b);
    builder.put("zb.t0", b);
    builder.put("fc.u", b);
    builder.put("s9.b", b);
    builder.put("si.p", b);
    builder.put("ki.k", b);
    builder.put("zd.a0", b);
    builder.put("nl.a", b);
    builder.put("ki.m", b);
    builder.put("gl.c", b);
    builder.put("ac.d", b);
    builder.put("ye.b", b);
    builder.put("hc.g", b);
    builder.put("uc.c", b);
    builder.put("md.g", b);
    builder.put("aa.a", b);
    builder.put("si.v", b);
    builder.put("ue.z0", b);
    builder.put("bi.b", b);
    builder.put("ee.t", b);
    builder.put("fe.q", b);
    builder.put("ge.b", b);
    builder.put("he.r", b);
    builder.put("wd.p", b);
    builder.put("wd.i0", b);
    builder.put("ei.d", b);
    builder.put("be.m", b);
    builder.put("ni.g", b);
    builder.put("ie.t", b);
    builder.put("ia.b", b);
    builder.put("sc.p", b);
    builder.put("oi.i", b);
    builder.put("re.m", b);
    builder.put("ne.v", b);
    builder.put("gd.a", b);
    builder.put("xk.b", b);
    builder.put("vh.i", b);
    builder.put("si.d0", b);
    builder.put("te.r", b);
    builder.put("ue.j1", b);
    builder.put("ue.m1", b);
    builder.put("he.f0", b);
    builder.put("af.a", b);
    builder.put("ze.t", b);
    builder.put("ma.z", b);
    builder.put("cj.b", b);
    builder.put("zc.b", b);
    builder.put("v9.e", b);
    builder.put("w9.e", b);
    builder.put("x9.e", b);
    builder.put("ti.c", b);
    builder.put("mf.a", b);
    builder.put("bf.o", b);
    builder.put("yd.c0", b);
    builder.put("pf.f", b);
    builder.put("ad.c", b);
    builder.put("pl.c", b);
    builder.put("tl.g", b);
    builder.put("qa.e", b);
    builder.put("cd.c", b);
    builder.put("rf.g", b);
    builder.put("hj.b", b);
    builder.put("xi.d", b);
    builder.put("ii.l", b);
    builder.put("vi.m", b);
    builder.put("ji.h", b);
    builder.put("zi.r", b);
    builder.put("wk.h1", b);
    builder.put("jj.l", b);
    builder.put("kj.e", b);
    builder.put("ce.o", b);
    builder.put("ld.l", b);
    builder.put("ij.b", b);
    builder.put("ta.n", b);
    builder.put("ge.n", b);
    builder.put("i9.l", b);
    builder.put("kk.b", b);
    // Fully qualified names follow the short ones, and they are compared with Class.getName(), so
    // a view model that is renamed or moved must be renamed in this list as well.
    builder.put("app.mom.ManOfTheMatchViewModel", b);
    // The digital pass, form and notifications screens' view models
    builder.put("com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel", b);
    builder.put("com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel", b);
    builder.put("app.ralrivel.coroutines.TicketDetailViewModel", b);
    builder.put("app.forms.FormViewModel", b);
    builder.put("onboarding.notifications.NotificationsViewModel", b);
    builder.put("app.relatedcontent.RelatedContentViewModel", b);
    builder.put("ne.FavTeamViewModel", b);
    builder.put("ui.competitionplayers.CompetitionPlayersViewModel", b);
    builder.put("app.home.actions.GenericScreenViewModel", b);
    builder.put("app.hero.HeroViewModel", b);
    builder.put("live.MatchCentreViewModel", b);
    builder.put("wd.NavBarViewModel", b);
    // media (news, gallery and video detail)
    builder.put("app.news.NewsDetailViewModel", b);
    builder.put("gallery.detail.GalleryDetailViewModel", b);
    builder.put("ld.VideoDetailViewModel", b);
    // football, venue and search routes
    builder.put("app.navigation.PlayerDetailViewModel", b);
    builder.put("app.navigation.VenueViewModel", b);
    builder.put("app.navigation.SearchViewModel", b);
    builder.put("app.navigation.TeamDetailViewModel", b);
    builder.put("app.navigation.TeamStatsViewModel", b);
    // profile routes
    builder.put("app.profile.FavouritesViewModel", b);
    builder.put("app.profile.InterestsViewModel", b);
    builder.put("app.profile.WelcomeViewModel", b);
    builder.put("app.profile.AccountViewModel", b);
    builder.put("app.profile.FanProfileViewModel", b);
    // identity (login, consents and privacy policy, Sports Alliance)
    builder.put("ee.LoginViewModel", b);
    builder.put("ue.ConsentsViewModel", b);
    builder.put("pf.SignInViewModel", b);
    // page modules
    builder.put("app.home.actions.ModuleItemsViewModel", b);
    // Each key appears once in the list above, so the map holds 137 entries.
    final Map<String, Boolean> map = builder.build();
    return LazyClassKeyMap.of(map);
  }
}
