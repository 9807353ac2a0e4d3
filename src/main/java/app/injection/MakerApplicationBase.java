/*
 * Base application that owns the app-wide component. Its ApplicationComponentManager builds an
 * AppComponent from a supplier, and onCreate runs the component's initialize() once before
 * Application.onCreate.
 */
package app.injection;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.laliga.maker.core.LaLigaMakerApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MakerApplicationBase extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager;

  public boolean injected;

  public MakerApplicationBase() {
    this.injected = false;
    // Not run here: the manager calls this supplier when the component is first requested, and
    // passes this application in as the context module.
    this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return new AppComponent(new ApplicationContextModule(MakerApplicationBase.this));
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag keeps a repeated onCreate from initializing twice, so subclass code after its
    // super.onCreate() call sees an initialized component.
    if (!this.injected) {
      this.injected = true;
      final ApplicationInitializer initializer = (ApplicationInitializer) this.generatedComponent();
      // Fails fast if this instance is not the app class.
      final LaLigaMakerApp app = (LaLigaMakerApp) this;
      initializer.initialize();
    }
    super.onCreate();
  }
}
