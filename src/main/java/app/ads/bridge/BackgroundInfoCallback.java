/*
 * Wraps another info callback. On each call it wraps, in a RunnableTask, a lambda that calls the
 * delegate with the same wrapper, player, what and extra, and hands the task to
 * ThreadUtils.runInBackground.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Runs the script's player info listener in the background.
public final class BackgroundInfoCallback implements InfoCallback {
    public final InfoCallback delegate;

    public BackgroundInfoCallback(InfoCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra) {
        // what and extra are ints captured by value, so the delegate sees the codes from the
        // moment of the call.
        ThreadUtils.runInBackground(new RunnableTask(() -> delegate.onInfo(wrapper, mediaPlayer, what, extra)));
    }
}
