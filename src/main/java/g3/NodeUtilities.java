/*
 * Converts plain maps, lists and scalars into a node tree. List items become children keyed 0, 1,
 * 2, children whose node is empty are skipped, and map keys must be strings or the cast throws.
 */
package g3;

import R4.ChildKey;
import R4.ChildrenNode;
import R4.LeafNode;
import R4.Node;
import java.util.List;
import java.util.Map;

public final class NodeUtilities {
    // The node for a converted value; the priority of a value with children is kept under .priority.
    public static Node a(Object value, Node priority) {
        ChildrenNode node = new ChildrenNode();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(node, (String) entry.getKey(), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                put(node, String.valueOf(i), list.get(i));
            }
        } else if (value != null) {
            // A scalar that is not null becomes a leaf and ignores priority, while null falls
            // through to an empty children node.
            return new LeafNode(value);
        }
        // Priority is stored only if the node is not empty, so a value that converts to no
        // children carries none.
        if (priority != null && !node.isEmpty()) {
            node.a.put(ChildKey.d_3, priority);
        }
        return node;
    }

    private static void put(ChildrenNode node, String key, Object value) {
        Node child = a(value, null);
        if (!child.isEmpty()) {
            node.a.put(new ChildKey(key), child);
        }
    }
}
