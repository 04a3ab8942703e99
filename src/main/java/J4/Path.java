/*
 * Represents a path as a list of child keys, parsed from a slash-separated string and printed back
 * the same way.
 */
package J4;

import R4.ChildKey;
import java.util.ArrayList;
import java.util.List;

public final class Path {
    public final List<ChildKey> a;

    public Path(List<ChildKey> keys) {
        a = keys;
    }

    public Path(String path) {
        a = new ArrayList<>();
        // Empty segments are dropped, so "/a//b/" yields [a, b], and "" or "/" yields an empty
        // path, which prints as "/".
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                a.add(new ChildKey(key));
            }
        }
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    public ChildKey n() {
        return a.isEmpty() ? null : a.get(a.size() - 1);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (ChildKey key : a) {
            builder.append('/').append(key);
        }
        return builder.length() == 0 ? "/" : builder.toString();
    }
}
