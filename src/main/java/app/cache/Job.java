/*
 * An immutable job, a payload with an integer type, for Scheduler.
 */
package app.cache;

public final class Job {
    public final Object payload;
    public final int type;

    public Job(Object payload, int type) {
        this.payload = payload;
        this.type = type;
    }
}
