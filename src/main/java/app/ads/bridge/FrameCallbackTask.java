/*
 * Choreographer frame callback that, on each frame it is called for, posts the wrapped
 * FrameLoopTask to a background thread through ThreadUtils.
 */
package app.ads.bridge;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FrameCallbackTask implements Choreographer.FrameCallback {

    public final FrameLoopTask target;

    public FrameCallbackTask(FrameLoopTask callback) {
        this.target = callback;
    }

    @Override
    public final void doFrame(long j) {
        // Any throwable from posting is logged with ErrorLog and swallowed, so it never escapes
        // into the frame dispatch.
        try {
            ThreadUtils.postToBackground(this.target);
        } catch (Throwable th) {
            String tag = StringFog.decrypt("", "");
            ErrorLog.logException(tag, tag, StringFog.decrypt("", ""), th, null, false);
        }
    }
}
