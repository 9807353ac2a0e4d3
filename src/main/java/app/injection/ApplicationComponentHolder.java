package app.injection;

/**
 * Holds only the app-wide component; no retained or activity scope is attached.
 */
public final class ApplicationComponentHolder {
  public final app.injection.AppComponent singletonComponent;

  public ApplicationComponentHolder(final app.injection.AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
