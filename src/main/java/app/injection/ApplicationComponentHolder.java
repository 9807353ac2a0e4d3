/*
 * Builder that turns the app component into a new ActivityRetainedComponent on each build() call.
 */
package app.injection;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ApplicationComponentHolder implements ActivityRetainedComponentBuilder {
  public final AppComponent singletonComponent;

  public ApplicationComponentHolder(final AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  /**
   * The holder passed in is not stored, and build() uses only the app component.
   */
  @Override
  public ApplicationComponentHolder savedStateHandleHolder(final SavedStateHandleHolder holder) {
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponent(this.singletonComponent);
  }
}
