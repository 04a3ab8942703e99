/*
 * Holds an in-memory node tree, pending writes by id and a list of transaction runnables. r writes
 * or removes one node along a path. e drops an acknowledged write and reruns every transaction. c
 * and d build and log errors.
 */
package J4;

import R4.ChildKey;
import R4.ChildrenNode;
import R4.Node;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;

public final class Repo {
    public Node a = new ChildrenNode();
    public final HashMap<Long, Path> b = new HashMap<>();
    public final ArrayList<Runnable> c = new ArrayList<>();

    // The error for a server status, none for a null code.
    public static E4.DatabaseError c(String errorCode, String errorMessage) {
        return errorCode == null ? null : new E4.DatabaseError(errorCode, errorMessage);
    }

    public static void d(Repo repo, String operation, Path path, E4.DatabaseError error) {
        if (error != null) {
            Log.w("RepoOperation", operation + " at " + path + " failed: " + error);
        }
    }

    // Acknowledges a write and reruns the transactions, which may depend on it.
    public static void e(Repo repo, long writeId, Path path, E4.DatabaseError error) {
        repo.b.remove(writeId);
        // The loop iterates over a copy, so a transaction that changes c while running cannot
        // break the loop.
        for (Runnable transaction : new ArrayList<>(repo.c)) {
            transaction.run();
        }
    }

    public void q(Runnable runnable) {
        runnable.run();
    }

    // Puts node at path in the data tree.
    public void r(Path path, Node node) {
        if (path.isEmpty()) {
            a = node;
            return;
        }
        // A root or level that is not a ChildrenNode is replaced, which discards its value, so
        // that the path can be walked.
        if (!(a instanceof ChildrenNode)) {
            a = new ChildrenNode();
        }
        ChildrenNode parent = (ChildrenNode) a;
        for (int i = 0; i < path.a.size() - 1; i++) {
            ChildKey key = path.a.get(i);
            Node child = parent.a.get(key);
            if (!(child instanceof ChildrenNode)) {
                child = new ChildrenNode();
                parent.a.put(key, child);
            }
            parent = (ChildrenNode) child;
        }
        // An empty node removes the key: writing an empty node at /a/b drops b but leaves a, even
        // if a now has no children.
        if (node.isEmpty()) {
            parent.a.remove(path.n());
        } else {
            parent.a.put(path.n(), node);
        }
    }
}
