/*
 * An inner node whose children sit in a TreeMap, so h and c both go in ChildKey order. h joins the
 * children as :key:hash, and c skips the .priority child unless includePriority is true.
 */
package R4;

import java.util.Map;
import java.util.TreeMap;

public final class ChildrenNode implements Node {
    public final TreeMap<ChildKey, Node> a = new TreeMap<>();

    @Override
    public boolean s() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return a.isEmpty();
    }

    @Override
    public String h(int version) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<ChildKey, Node> entry : a.entrySet()) {
            // An empty node gives the empty string, and a child b holding the Integer 5 gives
            // :b:number:5.
            builder.append(':').append(entry.getKey()).append(':').append(entry.getValue().h(version));
        }
        return builder.toString();
    }

    // Visits the children in key order.
    public void c(HashingChildVisitor visitor, boolean includePriority) {
        for (Map.Entry<ChildKey, Node> entry : a.entrySet()) {
            if (includePriority || !entry.getKey().equals(ChildKey.d_3)) {
                visitor.a(entry.getKey(), entry.getValue());
            }
        }
    }
}
