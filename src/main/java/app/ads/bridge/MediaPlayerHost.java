package app.ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MediaPlayerHost extends ListenerWrapper implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerListener callback;

    public MediaPlayerHost(MediaPlayer.OnPreparedListener listener, MediaPlayerListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            callback.onPlayerEvent(this, mediaPlayer);
        } catch (Throwable th) {
            BridgeBase.logError(ViewListenerHooks.logTag, StringFog.decrypt("", ""), th, false);
        }
        if (delegate != null) ((MediaPlayer.OnPreparedListener) delegate).onPrepared(mediaPlayer);
    }
}
