package app.ads.bridge;

import android.media.MediaPlayer;

// Runs the script's player completion listener in the background.
public final class PlayerStartWrapper implements MediaPlayerSeekCallback {
    public final MediaPlayerSeekCallback delegate;

    public PlayerStartWrapper(MediaPlayerSeekCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSeekComplete(CompletionWrapper wrapper, MediaPlayer mediaPlayer) {
        ThreadUtils.runInBackground(new RunnableTask(() -> delegate.onSeekComplete(wrapper, mediaPlayer)));
    }
}
