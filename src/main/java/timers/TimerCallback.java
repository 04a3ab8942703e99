/*
 * Pairs an owner object with an int kind, both fixed at construction.
 */
package timers;

public final class TimerCallback {
    public final Object owner;
    public final int kind;

    public TimerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
