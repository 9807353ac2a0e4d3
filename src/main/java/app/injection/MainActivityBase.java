/*
 * Base activity that connects MainActivity to Hilt. Its constructor registers
 * ActivityContextListener, so injection runs once a context is available, and it creates its
 * ActivityComponentManager lazily under a lock. The view-model factory it returns is Hilt's
 * wrapper around the default factory. onCreate fetches the SavedStateHandleHolder and fills it
 * with creation extras when it is invalid, and onDestroy clears it.
 */
package app.injection;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainActivityBase extends ComponentActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked first check in createComponentManager sees a manager that another
   * thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock;

  /**
   * Set by ActivityContextListener the first time it injects.
   */
  public boolean injected;

  public SavedStateHandleHolder savedStateHolder;

  public MainActivityBase() {
    this.componentLock = new Object();
    this.injected = false;
    this.addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    final ViewModelProvider.Factory defaultActivityFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultActivityFactory);
  }

  @Override
  public final Object generatedComponent() {
    return this.createComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the second null check inside the lock stops two threads from each
   * creating a manager.
   */
  public final ActivityComponentManager createComponentManager() {
    if (this.componentManager == null) {
      final Object componentLock = this.componentLock;
      synchronized (componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @CallSuper
  @Override
  public void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    // Skipped when the application is not a component manager, which leaves savedStateHolder null;
    // onDestroy checks for that.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHolder = this.createComponentManager().getSavedStateHandleHolder();
      if (this.savedStateHolder.isInvalid()) {
        this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    final SavedStateHandleHolder savedStateHolder = this.savedStateHolder;
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
