/*
 * Wraps a MediaPlayer seek-complete listener. Each completed seek goes first to a
 * SeekCompleteCallback and then to the wrapped listener, which ListenerWrapper keeps as delegate.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SeekCompleteListenerWrapper extends ListenerWrapper implements MediaPlayer.OnSeekCompleteListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final SeekCompleteCallback callback;

     /**
      * The wrapped listener may be null, in which case only the callback is told.
      */
     public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, SeekCompleteCallback callback) {
         super(onSeekCompleteListener);
         this.callback = callback;
     }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        // A throw from the callback is logged under TAG and swallowed, so the delegate is still
        // called. A throw from the delegate itself is not caught here.
        try {
            this.callback.onSeekComplete(this, mediaPlayer);
        } catch (Throwable th) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), th, false);
        }

        // Forward to the original listener, if any
        Object obj = this.delegate;
        if (obj != null) {
             ((MediaPlayer.OnSeekCompleteListener) obj).onSeekComplete(mediaPlayer);
         }
    }
}
