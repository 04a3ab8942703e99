/*
 * Bridges a touch to a script by running the dispatcher function with the stored listener
 * arguments merged with the touch. The function's result decides whether the touch counts as
 * handled.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ScriptTouchListener implements TouchListener {
    public final ScriptFunction dispatcher;
    public final List listeners;
    public final BridgeFunctions owner;
    public final ScriptContext session;
    public final VariableScope target;

    public ScriptTouchListener(BridgeFunctions bridgeFunctions, ScriptFunction dispatcher, VariableScope variableScope, ScriptContext session, List list) {
        this.owner = bridgeFunctions;
        this.dispatcher = dispatcher;
        this.target = variableScope;
        this.session = session;
        this.listeners = list;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        // This listener, the wrapper, the view and the event are packed so mergeArgs can combine
        // them with the stored listener list into one argument list.
        Object[] touch = new Object[]{this, wrapper, view, event};
        ArrayList args = BridgeFunctions.mergeArgs(this.owner, this.listeners, touch);
        // Runs in the captured scope under its root. The returned value, read as a boolean,
        // becomes onTouch's answer.
        return this.dispatcher.evaluate(this.target, this.target.root, this.session, args).asBoolean();
    }
}
