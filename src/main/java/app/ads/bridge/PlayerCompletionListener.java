package app.ads.bridge;

import android.media.MediaPlayer;

public interface PlayerCompletionListener {
    void onInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra);
}
