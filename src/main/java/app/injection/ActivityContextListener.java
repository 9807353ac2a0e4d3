/*
 * Context-available callback that MainActivityBase registers in its constructor; once the activity
 * has a context, the listener injects the activity through its activity component.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.laliga.maker.core.MainActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final MainActivityBase activity;

  public ActivityContextListener(final MainActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(final Context context) {
    final MainActivityBase activity = this.activity;
    // The flag stops any later callback from injecting a second time.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
    }
  }
}
