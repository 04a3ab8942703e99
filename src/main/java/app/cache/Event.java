/*
 * An event reduced to an integer type, fixed at construction.
 */
package app.cache;

public final class Event {
    public final int type;

    public Event(int type) {
        this.type = type;
    }
}
