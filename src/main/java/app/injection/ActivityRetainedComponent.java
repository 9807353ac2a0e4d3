/*
 * Retained-level component built from the AppComponent; it supplies one shared
 * ActivityRetainedLifecycle and creates activity-component builders that carry both itself and the
 * app component.
 */
package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponent extends ActivityRetainedBase {
  /**
   * Creates a new RetainedLifecycleImpl on every get(), and the DoubleCheck wrapper set up in the
   * constructor keeps the first one.
   */
  public static final class NewInstanceProvider<T> implements Provider<T> {
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }

  public final Provider<ActivityRetainedLifecycle> cacheProvider;

  /**
   * Always equals this; it is handed to each ScopedComponents.
   */
  public final app.injection.ActivityRetainedComponent self;

  public final app.injection.AppComponent singletonComponent;

  public ActivityRetainedComponent(final app.injection.AppComponent singletonComponent) {
    this.self = this;
    this.singletonComponent = singletonComponent;
    // Built once at construction, so every getActivityRetainedLifecycle() call goes through this
    // same provider.
    this.cacheProvider = DoubleCheck.provider(new ActivityRetainedComponent.NewInstanceProvider<>());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return this.cacheProvider.get();
  }

  /**
   * Returns a new builder on each call.
   */
  @Override
  public ScopedComponents activityComponentBuilder() {
    return new ScopedComponents(this.singletonComponent, this.self);
  }
}
