package app.ads.bridge;

import android.media.MediaPlayer;

// Runs the script's player listener in the background.
public final class PlayerListenerWrapper implements PlayerPreparedListener {
    public final PlayerPreparedListener delegate;

    public PlayerListenerWrapper(PlayerPreparedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handle(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer) {
        ThreadUtils.runInBackground(new RunnableTask(() -> delegate.handle(wrapper, mediaPlayer)));
    }
}
