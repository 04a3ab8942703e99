/*
 * Wraps another SeekCompleteCallback. Each seek-complete event goes to ThreadUtils.runInBackground
 * inside a RunnableTask, so the player's calling thread returns at once. The delegate later
 * receives the same wrapper and player.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Runs the script's player listener in the background.
public final class BackgroundSeekCompleteCallback implements SeekCompleteCallback {
    public final SeekCompleteCallback delegate;

    public BackgroundSeekCompleteCallback(SeekCompleteCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer) {
        ThreadUtils.runInBackground(new RunnableTask(() -> delegate.onSeekComplete(wrapper, mediaPlayer)));
    }
}
