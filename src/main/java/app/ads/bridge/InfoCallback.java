/*
 * Receives MediaPlayer info events together with the wrapper that caught them.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public interface InfoCallback {
    void onInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra);
}
