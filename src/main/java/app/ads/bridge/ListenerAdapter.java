/*
 * Implements VideoAdListener and also holds another VideoAdListener, set once in the constructor.
 */
package app.ads.bridge;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class ListenerAdapter implements VideoAdListener {
    public final VideoAdListener listener;

    public ListenerAdapter(VideoAdListener listener) {
        this.listener = listener;
    }
}
