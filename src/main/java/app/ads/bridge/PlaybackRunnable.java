package app.ads.bridge;

import android.media.MediaPlayer;

public final class PlaybackRunnable extends BaseTask {
    public final MediaPlayerListenerAdapter adapter;
    public final MediaPlayerHost host;
    public final MediaPlayer player;

    public PlaybackRunnable(MediaPlayerListenerAdapter adapter, MediaPlayerHost host, MediaPlayer player) {
        this.adapter = adapter;
        this.host = host;
        this.player = player;
    }

    @Override
    public final void execute() {
        adapter.delegate.onPlayerEvent(host, player);
    }
}
