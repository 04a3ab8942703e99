/*
 * Wraps an OnPreparedListener. onPrepared first runs the callback, logging and swallowing any
 * Throwable it throws, and then forwards to the wrapped listener when there is one.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PreparedListenerWrapper extends ListenerWrapper implements MediaPlayer.OnPreparedListener {
    public final PreparedCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            // Catching here, before the delegate call, means a failing callback never stops the
            // wrapped listener from being told.
            callback.onPrepared(this, mediaPlayer);
        } catch (Throwable th) {
            BridgeBase.logError(ViewListenerHooks.logTag, StringFog.decrypt("", ""), th, false);
        }
        if (delegate != null) ((MediaPlayer.OnPreparedListener) delegate).onPrepared(mediaPlayer);
    }
}
