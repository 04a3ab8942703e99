/*
 * Callback for a media player's seek completion, given the listener wrapper that caught it.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public interface SeekCompleteCallback {
    void onSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer);
}
