/*
 * Fills PlayBackService's fields from the app component. The media session comes from a provider,
 * and a new PlaybackHelper is built from the application context and the ExoPlayer provider.
 */
package app.injection;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.PlaybackHelper;

import com.laliga.maker.common.components.audioplayer.PlayBackService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class PlayBackServiceInjector extends ServiceComponentBase {
  public final AppComponent singletonComponent;

  public PlayBackServiceInjector(final AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void injectService(final PlayBackService playBackService) {
    final AppComponent singletonComponent = this.singletonComponent;
    playBackService.mediaSession = singletonComponent.mediaSessionProvider.get();
    final Context context =
        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextHolder);
    final ExoPlayer player = singletonComponent.exoPlayerProvider.get();
    // A new helper is built on each injection, holding whatever player exoPlayerProvider returned.
    playBackService.playbackHelper = new PlaybackHelper(context, player);
  }
}
