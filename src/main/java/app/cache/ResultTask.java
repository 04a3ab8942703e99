/*
 * Finishes one keyed request for a Session by recording whether it succeeded, then clearing its
 * stored entry and pending mark.
 */
package app.cache;

import app.ads.bridge.UncheckedTask;

public final class ResultTask extends UncheckedTask {
    public final int code;
    public final String data;
    public final String key;
    public final Session owner;

    public ResultTask(Session session, int code, String key, String data) {
        this.owner = session;
        this.code = code;
        this.key = key;
        this.data = data;
    }

    @Override
    public final void execute() {
        if (this.owner.callback != null) {
            // Only code 200 counts as success. A session without a callback records nothing.
            if (this.code == 200) {
                Tracker.recordResult(true);
            } else {
                Tracker.recordResult(false);
            }
        }
        // Cleanup runs with or without a callback: the entry is removed by key and data, then the
        // key leaves pending.
        this.owner.store.removeEntry(this.key, this.data);
        this.owner.pending.remove(this.key);
    }
}
