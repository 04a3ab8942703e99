package ads_mobile_sdk;

import java.util.Collections;

/** A full-screen ad; b controls it and keeps its extras (q). */
public class FullScreenAd extends ov {
    public final a b = new a();

    public FullScreenAd() {
        super(Collections.emptyMap());
    }

    public final class a {
        public final w3_2 q = new w3_2();

        public ov b() {
            return FullScreenAd.this;
        }
    }
}
