/*
 * Immutable value holding a token, a label and its source SignalHolder; toTokenString joins a
 * decrypted prefix and the token through BridgeBase.concat.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ImpressionTag {

    public final String label;
    public final String token;
    public final SignalHolder source;

    static {
        StringFog.decrypt("", "");
    }

    public ImpressionTag(SignalHolder holder, String token, String label) {
        this.label = label;
        this.token = token;
        this.source = holder;
    }

    public static String toTokenString(ImpressionTag tag) {
        return BridgeBase.concat(new StringBuilder().append(StringFog.decrypt("", "")).append(tag.token), "", "");
    }
}
