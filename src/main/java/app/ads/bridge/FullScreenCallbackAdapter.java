/*
 * Extends FullScreenContentCallback and keeps the callback it wraps; it overrides none of the
 * callback methods itself.
 */
package app.ads.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackAdapter extends FullScreenContentCallback {
    public final FullScreenContentCallback callback;

    public FullScreenCallbackAdapter(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
