package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

/** Unknown protobuf fields in reading order, each under its tag; f is the shared empty, frozen set. */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite f = new UnknownFieldSetLite(false);
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();
    public boolean e;

    private UnknownFieldSetLite(boolean mutable) {
        this.e = mutable;
    }

    public static UnknownFieldSetLite b() {
        return new UnknownFieldSetLite(true);
    }

    public void a(int tag, Object value) {
        if (!e) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }
}
