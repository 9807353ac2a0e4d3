/*
 * Startup listener that reads MainActivity.initMarker into a local and does nothing else.
 */
package app.injection;

import com.laliga.maker.core.MainActivity;

public final class MainActivityStartupListener implements y3.StartupListener {
  @Override
  public void onStartup(final y3.StartupEvent event) {
    final int value = MainActivity.initMarker;
  }
}
