/*
 * Builder that Hilt fills for a single view model: Hilt sets the saved-state handle, and build()
 * passes that handle with both parent components to ViewModelFactories.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries the app-wide and retained components for view models, and the handle of the view model
 * being built.
 */
public final class ViewModelComponent implements ViewModelComponentBuilder {
  public final ActivityRetainedComponent retainedComponent;

  public final AppComponent singletonComponent;

  /**
   * Stays null until savedStateHandle is called; build() passes it on as it is.
   */
  public SavedStateHandle handle;

  public ViewModelComponent(
      final AppComponent singletonComponent, final ActivityRetainedComponent retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public ViewModelComponent savedStateHandle(final SavedStateHandle handle) {
    this.handle = handle;
    return this;
  }

  /**
   * The lifecycle is not kept, and only the handle reaches build().
   */
  @Override
  public ViewModelComponent viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelFactories build() {
    return new ViewModelFactories(this.singletonComponent, this.retainedComponent, this.handle);
  }
}
