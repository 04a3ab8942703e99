/*
 * Holds four name strings (tag, key, value, type), each set by a StringFog.decrypt call in the
 * constructor; the static block makes one more decrypt call when the class loads.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class KeyNames extends Object {
    public final String tagName;
    public final String keyName;
    public final String valueName;
    public final String typeName;

    static {
        StringFog.decrypt("", "");
    }

    public KeyNames() {
        this.tagName = StringFog.decrypt("", "");
        this.keyName = StringFog.decrypt("", "");
        this.valueName = StringFog.decrypt("", "");
        this.typeName = StringFog.decrypt("", "");
    }
}
