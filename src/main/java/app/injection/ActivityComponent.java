package app.injection;

import a4.c3_2;

import app.listener.Listener;
import app.navigation2.GalleryNavigator;
import app.session.SessionArgs;
import app.state.NavState;

import com.laliga.maker.core.MainActivity;

import r5.c0_2;

/**
 * Injects MainActivity and builds view-model components from the app-wide and retained components
 * given at construction.
 */
public final class ActivityComponent extends ActivityComponentBase {
  public static final class ActivityProviderIds {
    public static final int index = 0;
  }

  public final ActivityRetainedComponent retainedComponent;

  public final AppComponent singletonComponent;

  public ActivityComponent(
      final AppComponent singletonComponent, final ActivityRetainedComponent retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public void injectMainActivity(final MainActivity mainActivity) {
    final AppComponent singletonComponent;
    singletonComponent = this.singletonComponent;
    // Null check on the module instance.
    singletonComponent.appModule.getClass();
    mainActivity.navigator = new GalleryNavigator();
    mainActivity.appSession = this.singletonComponent.appSessionProvider.get();
    mainActivity.subscriptionRepository = this.singletonComponent.subscriptionRepositoryProvider.get();
    // Calling getClass on a null session module throws NullPointerException here, before any
    // session object is built.
    this.singletonComponent.sessionModule.getClass();
    mainActivity.sessionListener = new Listener();
    mainActivity.sessionArgs = new SessionArgs(null, null, null, null, null, null, null, 127);
    // The cast assumes the holder yields a NavState; any other type throws ClassCastException
    // during injection.
    mainActivity.navState = (NavState) this.singletonComponent.loginManagerHolder.get();
  }

  @Override
  public fo.b_2 a() {
    final ko.c_2 viewModelClassKeys = this.b();
    final ActivityRetainedComponent retainedComponent = this.retainedComponent;
    final AppComponent singletonComponent = this.singletonComponent;
    final ViewModelComponent viewModelComponent = new ViewModelComponent(singletonComponent, retainedComponent);
    return new fo.b_2(viewModelClassKeys, viewModelComponent);
  }

  @Override
  public ViewModelComponent d() {
    final ActivityRetainedComponent retainedComponent = this.retainedComponent;
    final AppComponent singletonComponent = this.singletonComponent;
    return new ViewModelComponent(singletonComponent, retainedComponent);
  }

  @Override
  public ko.c_2 b() {
    c3_2.h(107, "expectedSize");
    final c0_2.a_2 builder = new c0_2.a_2<>(107);
    final Boolean b = Boolean.TRUE;
    builder.b("e9.l", b);
    builder.b("ec.f", b);
    builder.b("rc.f", b);
    builder.b("hh.l", b);
    builder.b("kd.f", b);
    builder.b("i9.d", b);
    builder.b("ok.b", b);
    builder.b("lh.h", b);
    builder.b("mh.i", b);
    builder.b("jh.c", b);
    builder.b("qh.c", b);
    builder.b("zh.e", b);
    builder.b("oh.e", b);
    builder.b("rh.e", b);
    builder.b("mi.e", b);
    builder.b("sh.u", b);
    builder.b("ue.e", b);
    builder.b("ue.p", b);
    builder.b("we.b", b);
    builder.b("ve.b", b);
    builder.b("rk.a", b);
    builder.b("xk.a", b);
    builder.b("wk.a0", b);
    builder.b("n9.d", b);
    builder.b("r9.c", b);
    builder.b("bl.f", b);
    builder.b("oe.h", b);
    builder.b("pe.g", b);
    builder.b("yd.j", b);
    builder.b("yd.u", b);
    builder.b("ai.b", b);
    builder.b("zb.t0", b);
    builder.b("fc.u", b);
    builder.b("s9.b", b);
    builder.b("si.p", b);
    builder.b("ki.k", b);
    builder.b("zd.a0", b);
    builder.b("nl.a", b);
    builder.b("ki.m", b);
    builder.b("gl.c", b);
    builder.b("ac.d", b);
    builder.b("ye.b", b);
    builder.b("hc.g", b);
    builder.b("uc.c", b);
    builder.b("md.g", b);
    builder.b("aa.a", b);
    builder.b("si.v", b);
    builder.b("ue.z0", b);
    builder.b("bi.b", b);
    builder.b("ee.t", b);
    builder.b("fe.q", b);
    builder.b("ge.b", b);
    builder.b("he.r", b);
    builder.b("wd.p", b);
    builder.b("wd.i0", b);
    builder.b("ei.d", b);
    builder.b("be.m", b);
    builder.b("ni.g", b);
    builder.b("ie.t", b);
    builder.b("ia.b", b);
    builder.b("sc.p", b);
    builder.b("oi.i", b);
    builder.b("re.m", b);
    builder.b("ne.v", b);
    builder.b("gd.a", b);
    builder.b("xk.b", b);
    builder.b("vh.i", b);
    builder.b("si.d0", b);
    builder.b("te.r", b);
    builder.b("ue.j1", b);
    builder.b("ue.m1", b);
    builder.b("he.f0", b);
    builder.b("af.a", b);
    builder.b("ze.t", b);
    builder.b("ma.z", b);
    builder.b("cj.b", b);
    builder.b("zc.b", b);
    builder.b("v9.e", b);
    builder.b("w9.e", b);
    builder.b("x9.e", b);
    builder.b("ti.c", b);
    builder.b("mf.a", b);
    builder.b("bf.o", b);
    builder.b("yd.c0", b);
    builder.b("pf.f", b);
    builder.b("ad.c", b);
    builder.b("pl.c", b);
    builder.b("tl.g", b);
    builder.b("qa.e", b);
    builder.b("cd.c", b);
    builder.b("rf.g", b);
    builder.b("hj.b", b);
    builder.b("xi.d", b);
    builder.b("ii.l", b);
    builder.b("vi.m", b);
    builder.b("ji.h", b);
    builder.b("zi.r", b);
    builder.b("wk.h1", b);
    builder.b("jj.l", b);
    builder.b("kj.e", b);
    builder.b("ce.o", b);
    builder.b("ld.l", b);
    builder.b("ij.b", b);
    builder.b("ta.n", b);
    builder.b("ge.n", b);
    builder.b("i9.l", b);
    builder.b("kk.b", b);
    // Each key appears once in the list above, so the map holds 107 entries.
    final c0_2 map = builder.a();
    return new ko.c_2<>(map);
  }
}
