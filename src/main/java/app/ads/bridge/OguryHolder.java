/*
 * A CallableBase with one handler, which sets a rewarded ad's listener, keyed by a
 * StringFog-decrypted name. buildHandlers builds a new map on each call with this holder as the
 * owner.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class OguryHolder extends CallableBase {
    public OguryHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new OguryRewardedListenerSetter(this));
        return handlers;
    }

    @Override
    public final Class loadClass(String name) {
        return null;
    }

    @Override
    public final String computeName() {
        return null;
    }
}
