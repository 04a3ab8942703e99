/*
 * A BaseTask that forwards a prepared MediaPlayer and its wrapper to the adapter's delegate
 * onPrepared. It runs on whichever thread executes the task.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public final class PlaybackRunnable extends BaseTask {
    public final BackgroundPreparedCallback adapter;
    public final PreparedListenerWrapper host;
    public final MediaPlayer player;

    public PlaybackRunnable(BackgroundPreparedCallback adapter, PreparedListenerWrapper host, MediaPlayer player) {
        this.adapter = adapter;
        this.host = host;
        this.player = player;
    }

    @Override
    public final void execute() {
        adapter.delegate.onPrepared(host, player);
    }
}
