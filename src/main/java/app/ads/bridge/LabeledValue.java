/*
 * Pairs a Tag with a string value; toString joins the tag and the value with a fixed separator.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LabeledValue {
    public final Tag kind;
    public final String value;

    public LabeledValue(Tag kind, String value) {
        this.kind = kind;
        this.value = value;
    }


    @Override
    public final String toString() {
        return kind + StringFog.decrypt("", "") + value;
    }
}
