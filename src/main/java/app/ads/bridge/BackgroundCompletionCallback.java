/*
 * Wraps another completion callback. On each call it wraps, in a RunnableTask, a lambda that calls
 * the delegate with the same wrapper and player, and hands the task to
 * ThreadUtils.runInBackground.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Runs the script's player completion listener in the background.
public final class BackgroundCompletionCallback implements CompletionCallback {
    public final CompletionCallback delegate;

    public BackgroundCompletionCallback(CompletionCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCompletion(CompletionWrapper wrapper, MediaPlayer mediaPlayer) {
        // The lambda captures wrapper and player as passed, so the delegate gets these references
        // when the task runs.
        ThreadUtils.runInBackground(new RunnableTask(() -> delegate.onCompletion(wrapper, mediaPlayer)));
    }
}
