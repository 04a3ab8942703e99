/*
 * Stands in for a MediaPlayer completion listener: each completion reaches the callback first and
 * then the original listener, when one was set.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionWrapper extends ListenerWrapper implements MediaPlayer.OnCompletionListener {
    public final CompletionCallback callback;

    public CompletionWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // A failure in the callback is logged and dropped, so the original listener is still
        // called; a failure in that listener propagates.
        try {
            callback.onCompletion(this, mediaPlayer);
        } catch (Throwable th) {
            BridgeBase.logError(ViewListenerHooks.logTag, StringFog.decrypt("", ""), th, false);
        }
        if (delegate != null) ((MediaPlayer.OnCompletionListener) delegate).onCompletion(mediaPlayer);
    }
}
