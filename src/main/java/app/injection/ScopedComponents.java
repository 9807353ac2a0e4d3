package app.injection;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs the app-wide component with one retained component so both travel together.
 */
public final class ScopedComponents implements ActivityComponentBuilder {
  public final app.injection.AppComponent singletonComponent;

  public final app.injection.ActivityRetainedComponent retainedComponent;

  public ScopedComponents(
      final app.injection.AppComponent singletonComponent,
      final app.injection.ActivityRetainedComponent retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public ScopedComponents activity(final Activity activity) {
    return this;
  }

  @Override
  public ActivityComponent build() {
    return new ActivityComponent(this.singletonComponent, this.retainedComponent);
  }
}
