// Stand-in for Flurry Marketing's utilities: only the token agent's listener of refreshed push tokens.
package com.flurry.android.marketing;

public final class FlurryMarketingUtils {
    public static final class FirebaseTokenAgent {
        public interface TokenListener {
            void onComplete(String token);
        }
    }
}
