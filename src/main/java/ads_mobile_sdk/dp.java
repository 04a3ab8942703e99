package ads_mobile_sdk;

import java.util.Collections;

/** A full-screen ad; b controls it and keeps its extras (q). */
public class dp extends ov {
    public final a b = new a();

    public dp() {
        super(Collections.emptyMap());
    }

    public final class a {
        public final w3_2 q = new w3_2();

        public ov b() {
            return dp.this;
        }
    }
}
