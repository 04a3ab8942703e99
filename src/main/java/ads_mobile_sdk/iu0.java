package ads_mobile_sdk;

import java.util.List;

/**
 * Builds a message: b is the message being built, copied before the first change after a build.
 */
public class iu0 {
    public ku0 b;
    private boolean shared = true;

    public iu0(ku0 message) {
        this.b = message;
    }

    public final void b$1() {
        if (shared) {
            b = b.copy();
            shared = false;
        }
    }

    public final ku0 a() {
        shared = true;
        return b;
    }

    public static void a(Iterable<?> values, List target) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + target.size() + " is null.");
            }
            target.add(value);
        }
    }

    public final ku0 getMessage() {
        return b;
    }

    public final void prepareWrite() {
        b$1();
    }

    public final ku0 build() {
        return a();
    }
}
