package app.ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerListenerAdapter implements MediaPlayerListener {
  public final MediaPlayerListener delegate;

  public MediaPlayerListenerAdapter(MediaPlayerListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onPlayerEvent(final MediaPlayerHost macros, final MediaPlayer player) {
    ThreadUtils.runInBackground(new PlaybackRunnable(this, macros, player));
  }
}
