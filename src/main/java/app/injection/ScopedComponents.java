package app.injection;

/**
 * Pairs the app-wide component with one retained component so both travel together.
 */
public final class ScopedComponents {
  public final app.injection.AppComponent singletonComponent;

  public final app.injection.ActivityRetainedComponent retainedComponent;

  public ScopedComponents(
      final app.injection.AppComponent singletonComponent,
      final app.injection.ActivityRetainedComponent retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }
}
