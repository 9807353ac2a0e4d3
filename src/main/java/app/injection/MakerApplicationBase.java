package app.injection;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.laliga.maker.core.LaLigaMakerApp;

public abstract class MakerApplicationBase extends Application implements jo.b_2 {
  public final go.d_2 componentManager;

  public boolean injected;

  public MakerApplicationBase() {
    this.injected = false;
    this.componentManager = new go.d_2(new go.e_2() {});
  }

  @Override
  public final Object i() {
    return this.componentManager.i();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag makes initialization run once even if onCreate runs again; it is set first, so a
    // failed initialization is not retried.
    if (!this.injected) {
      this.injected = true;
      final ApplicationInitializer initializer = (ApplicationInitializer) this.i();
      // Fails fast if this instance is not the app class.
      final LaLigaMakerApp app = (LaLigaMakerApp) this;
      initializer.initialize();
    }
    // Application.onCreate runs only after initialization has finished.
    super.onCreate();
  }
}
