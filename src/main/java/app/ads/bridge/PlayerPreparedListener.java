package app.ads.bridge;

import android.media.MediaPlayer;

public interface PlayerPreparedListener {
    void handle(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer);
}
