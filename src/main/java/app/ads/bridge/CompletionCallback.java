/*
 * Receives a playback completion together with the CompletionWrapper that caught it and the
 * player.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public interface CompletionCallback {
    void onCompletion(CompletionWrapper wrapper, MediaPlayer mediaPlayer);
}
