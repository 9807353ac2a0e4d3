package app.injection;

import com.laliga.maker.core.MainActivity;

/**
 * The handler only reads MainActivity.initMarker and keeps nothing.
 */
public final class MainActivityStartupListener implements y3.c_2 {
  @Override
  public void a(final y3.b_2 event) {
    final int value = MainActivity.initMarker;
  }
}
