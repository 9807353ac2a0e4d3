/*
 * Builder for ActivityComponent; it holds the app and retained components and passes both to each
 * new component that build() returns.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ScopedComponents implements ActivityComponentBuilder {
  public final AppComponent singletonComponent;

  public final ActivityRetainedComponent retainedComponent;

  public ScopedComponents(
      final AppComponent singletonComponent,
      final ActivityRetainedComponent retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  /**
   * The activity argument is not stored, so the components built here hold no reference to an
   * activity.
   */
  @Override
  public ScopedComponents activity(final Activity activity) {
    return this;
  }

  @Override
  public ActivityComponent build() {
    return new ActivityComponent(this.singletonComponent, this.retainedComponent);
  }
}
