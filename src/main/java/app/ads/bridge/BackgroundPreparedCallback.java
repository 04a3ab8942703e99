/*
 * Prepared callback that, on each call, hands a PlaybackRunnable built from itself, the wrapper
 * and the player to ThreadUtils.runInBackground, instead of calling the delegate directly.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public final class BackgroundPreparedCallback implements PreparedCallback {
  public final PreparedCallback delegate;

  public BackgroundPreparedCallback(PreparedCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onPrepared(final PreparedListenerWrapper wrapper, final MediaPlayer player) {
    ThreadUtils.runInBackground(new PlaybackRunnable(this, wrapper, player));
  }
}
