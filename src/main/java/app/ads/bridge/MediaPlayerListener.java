package app.ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener {
  void onPlayerEvent(MediaPlayerHost mediaPlayerHost, MediaPlayer mediaPlayer);
}
