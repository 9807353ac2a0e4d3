package app.injection;

public final class ActivityRetainedComponent extends ActivityRetainedBase {
  /**
   * Each get() builds a new instance; the unchecked cast assumes T matches that type.
   */
  public static final class NewInstanceProvider<T> implements ko.d_2<T> {
    @Override
    public final T get() {
      return (T) new fo.f_2();
    }
  }

  public final ko.d_2<bo.a_2> cacheProvider;

  public final app.injection.ActivityRetainedComponent self;

  public final app.injection.AppComponent singletonComponent;

  public ActivityRetainedComponent(final app.injection.AppComponent singletonComponent) {
    this.self = this;
    this.singletonComponent = singletonComponent;
    // Built once at construction, so every b() call goes through this same provider.
    this.cacheProvider = ko.b_2.a(new ActivityRetainedComponent.NewInstanceProvider<>());
  }

  @Override
  public bo.a_2 b() {
    return this.cacheProvider.get();
  }

  @Override
  public ScopedComponents a() {
    final app.injection.ActivityRetainedComponent self = this.self;
    final AppComponent singletonComponent = this.singletonComponent;
    return new ScopedComponents(singletonComponent, self);
  }
}
