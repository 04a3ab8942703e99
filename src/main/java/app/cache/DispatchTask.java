/*
 * An immutable record of a task's kind number, owner, event and flag; DispatchTarget.post collects
 * these.
 */
package app.cache;

public final class DispatchTask {
    public final int kind;
    public final Object owner;
    public final Object event;
    public final boolean flag;

    public DispatchTask(int kind, Object owner, Object event, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
        this.flag = flag;
    }
}
