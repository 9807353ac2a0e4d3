/*
 * Contract for injecting a MainActivity's fields, met by ActivityComponent.
 */
package app.injection;

import com.laliga.maker.core.MainActivity;

public interface MainActivityInjector {
  void injectMainActivity(final MainActivity mainActivity);
}
