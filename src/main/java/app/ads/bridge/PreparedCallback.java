/*
 * Hook called with the wrapper and the player once a MediaPlayer is prepared.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public interface PreparedCallback {
  void onPrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer);
}
