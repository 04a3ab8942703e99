package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

/** Unknown protobuf fields in reading order, each under its tag; f is the shared empty, frozen set. */
public final class yk3 {
    public static final yk3 f = new yk3(false);
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();
    public boolean e;

    private yk3(boolean mutable) {
        this.e = mutable;
    }

    public static yk3 b() {
        return new yk3(true);
    }

    public void a(int tag, Object value) {
        if (!e) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }
}
