/*
 * Receives a refreshed messaging token and passes it on to the listener held in
 * FlurryMessagingBridge.instance.
 */
package app.cache;

import com.flurry.android.marketing.FlurryMarketingUtils;
import com.flurry.android.marketing.messaging.FlurryMessagingListener;

public final class TokenRefreshListener implements FlurryMarketingUtils.FirebaseTokenAgent.TokenListener {
    @Override
    public final void onComplete(String token) {
        String message = "FCMInstanceIDListenerService, refreshed token: ".concat(String.valueOf(token));
        FlurryMessagingListener flurryMessagingListener = FlurryMessagingBridge.instance;
        // With no listener set, the token is not passed anywhere.
        if (flurryMessagingListener != null) {
            flurryMessagingListener.onTokenRefresh(token);
        }
    }
}
