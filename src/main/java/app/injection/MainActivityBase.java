package app.injection;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public abstract class MainActivityBase extends ComponentActivity implements jo.b_2 {
  public volatile go.a_2 componentManager;

  public final Object componentLock;

  public boolean injected;

  public go.f_2 savedStateHolder;

  public MainActivityBase() {
    this.componentLock = new Object();
    this.injected = false;
    // Registered in the constructor so injection runs while ComponentActivity.onCreate dispatches
    // context availability, before the code after super.onCreate.
    this.addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed on together with the key map and the view-model component.
    final ViewModelProvider.Factory defaultActivityFactory = super.getDefaultViewModelProviderFactory();
    final fo.b_2 builder = ((fo.a_2) k0.i.a(this, fo.a_2.class)).a();
    final eo.a_2 viewModelComponent = builder.b;
    final Map viewModelKeys = builder.a;
    return new fo.c_2(viewModelKeys, defaultActivityFactory, viewModelComponent);
  }

  @Override
  public final Object i() {
    return this.createComponentManager().i();
  }

  public final go.a_2 createComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the second check under the lock stops two threads creating two.
    if (this.componentManager == null) {
      final Object componentLock = this.componentLock;
      synchronized (componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new go.a_2(this);
        }
      }
    }
    return this.componentManager;
  }

  @CallSuper
  @Override
  public void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    // Only when the application supplies components; otherwise savedStateHolder stays null and
    // onDestroy skips it.
    if (this.getApplication() instanceof jo.b_2) {
      final go.c_2 holder = this.createComponentManager().g;
      final ComponentActivity owner = holder.d;
      final go.b_2 factory = new go.b_2(holder.e);
      this.savedStateHolder = new ViewModelProvider(owner, factory).get(go.c_2.b_2.class).b;
      // Filled only when empty; onDestroy clears it, so a recreated activity sets fresh extras.
      if (this.savedStateHolder.a == null) {
        this.savedStateHolder.a = this.getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    final go.f_2 savedStateHolder = this.savedStateHolder;
    if (savedStateHolder != null) {
      // Clears the extras so the holder keeps nothing from this destroyed activity.
      savedStateHolder.a = null;
    }
  }
}
