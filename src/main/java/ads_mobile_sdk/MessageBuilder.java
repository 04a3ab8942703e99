/*
 * Copy-on-write builder: b$1 (or prepareWrite) clones b before the first change after a build, and
 * a (or build) returns b and marks it shared, so later changes go to a copy.
 */
package ads_mobile_sdk;

import java.util.List;

/**
 * Builds a message: b is the message being built, copied before the first change after a build.
 */
public class MessageBuilder {
    public GeneratedMessageLite b;
    private boolean shared = true;

    public MessageBuilder(GeneratedMessageLite message) {
        this.b = message;
    }

    public final void b$1() {
        if (shared) {
            b = b.copy();
            shared = false;
        }
    }

    public final GeneratedMessageLite a() {
        shared = true;
        return b;
    }

    /**
     * Stops at the first null, with earlier values already added; the index reported is target's
     * size at that point, not a position in values.
     */
    public static void a(Iterable<?> values, List target) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + target.size() + " is null.");
            }
            target.add(value);
        }
    }

    public final GeneratedMessageLite getMessage() {
        return b;
    }

    public final void prepareWrite() {
        b$1();
    }

    public final GeneratedMessageLite build() {
        return a();
    }
}
