/*
 * Collects posted tasks in arrival order; post is synchronized on this instance.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

public final class DispatchTarget {
    public final List<DispatchTask> posted = new ArrayList<>();

    public synchronized void post(DispatchTask task) {
        posted.add(task);
    }
}
