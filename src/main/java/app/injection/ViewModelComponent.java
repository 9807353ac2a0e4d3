package app.injection;

/**
 * Carries the app-wide and retained components for view models and holds no other state.
 */
public final class ViewModelComponent implements eo.a_2 {
  public final ActivityRetainedComponent retainedComponent;

  public final AppComponent singletonComponent;

  public ViewModelComponent(
      final AppComponent singletonComponent, final ActivityRetainedComponent retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }
}
