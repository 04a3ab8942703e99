/*
 * Wraps a MediaPlayer info listener so that the callback sees each event first and the wrapped
 * listener decides the return value.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InfoListenerWrapper extends ListenerWrapper implements MediaPlayer.OnInfoListener {
    public final InfoCallback callback;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            callback.onInfo(this, mediaPlayer, what, extra);
        } catch (Throwable th) {
            BridgeBase.logError(ViewListenerHooks.logTag, StringFog.decrypt("", ""), th, false);
        }
        // With no wrapped listener, the event is reported as unhandled (false).
        return delegate != null && ((MediaPlayer.OnInfoListener) delegate).onInfo(mediaPlayer, what, extra);
    }
}
