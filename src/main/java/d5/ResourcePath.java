/*
 * Holds a path as its list of segments: t splits on slashes and drops empty pieces, so a//b and
 * /a/b/ both give a, b, and toString joins them back with single slashes.
 */
package d5;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath {
    public final List<String> a;

    public ResourcePath(List<String> segments) {
        a = segments;
    }

    public static ResourcePath t(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    public String j(int index) {
        return a.get(index);
    }

    @Override
    public String toString() {
        return String.join("/", a);
    }
}
