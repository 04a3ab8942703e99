/*
 * Adapts incoming events to a DispatchTarget. Kind 0 casts the event to StateEvent and posts a
 * DispatchTask of type 6. Any other kind casts it to ErrorEvent and posts type 7.
 */
package app.cache;

public final class ListenerDispatch implements ValueCallback {
    public final int kind;
    public final DispatchTarget listener;

    public ListenerDispatch(DispatchTarget listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override public final void accept(Object event) {
        // An event of the wrong class for the kind throws ClassCastException before anything is
        // posted.
        switch (kind) {
            case 0:
                StateEvent state = (StateEvent) event;
                DispatchTask action = new DispatchTask(6, this, state, false);
                listener.post(action);
                break;
            default:
                ErrorEvent error = (ErrorEvent) event;
                DispatchTask action2 = new DispatchTask(7, this, error, false);
                listener.post(action2);
                break;
        }
    }
}
