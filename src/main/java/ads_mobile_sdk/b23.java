package ads_mobile_sdk;

import java.util.List;

/** A batch of session entries with the entries that came before it. */
public final class b23 {
    public final List<Object> entries;
    public final List<Object> previous;

    public b23(List<Object> entries, List<Object> previous) {
        this.entries = entries;
        this.previous = previous;
    }
}
