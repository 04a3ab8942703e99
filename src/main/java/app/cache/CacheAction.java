/*
 * Runs one of five actions on a key and value, chosen by kind. Kinds 0 and 1 wrap the pair in an
 * event and submit it to the shared Scheduler as a Job. Kind 2, kind 3 and any other kind pass the
 * pair to EntryRecorder.record with record types 5, 2 and 3.
 */
package app.cache;

import app.ads.bridge.UncheckedTask;

import java.util.Collections;

public final class CacheAction extends UncheckedTask {
    public final int kind;
    public final String key;
    public final String value;

    public CacheAction(int kind, String key, String value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override public final void run() {
        switch (kind) {
            // Kind 0 builds a PropertyEvent with code 1 and submits it under Job code 9. Kind 1
            // below uses a SessionPropertyEvent and Job code 10.
            case 0:
                PropertyEvent event = new PropertyEvent(1, this.key, this.value);
                Job eventJob = new Job(event, 9);
                Scheduler.getInstance().submit(eventJob);
                break;
            case 1:
                SessionPropertyEvent property = new SessionPropertyEvent(this.key, this.value);
                Job propertyJob = new Job(property, 10);
                Scheduler.getInstance().submit(propertyJob);
                break;
            case 2:
                // Kind 2 records even when the value is null, passing an empty list. Kind 3 and
                // the default case record nothing for a null value.
                EntryRecorder.record(this.key, 5,
                        this.value == null ? Collections.EMPTY_LIST : Collections.singletonList(this.value));
                synchronized (Reporter.class) {
                }
                break;
            case 3:
                String entryValue = this.value;
                if (entryValue != null) {
                    EntryRecorder.record(this.key, 2, Collections.singletonList(entryValue));
                }
                synchronized (Reporter.class) {
                }
                break;
            default:
                String otherValue = this.value;
                if (otherValue != null) {
                    EntryRecorder.record(this.key, 3, Collections.singletonList(otherValue));
                }
                synchronized (Reporter.class) {
                }
                break;
        }
    }
}
