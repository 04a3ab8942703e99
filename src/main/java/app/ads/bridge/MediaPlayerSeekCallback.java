package app.ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerSeekCallback {
    void onSeekComplete(CompletionWrapper mediaPlayerWrapper, MediaPlayer mediaPlayer);
}
