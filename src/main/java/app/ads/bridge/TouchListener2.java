package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchListener2 implements TouchListener {
    public final ScriptFunction dispatcher;
    public final List listeners;
    public final BridgeFunctions owner;
    public final ScriptContext session;
    public final VariableScope target;

    public TouchListener2(BridgeFunctions bridgeFunctions, ScriptFunction dispatcher, VariableScope variableScope, ScriptContext session, List list) {
        this.owner = bridgeFunctions;
        this.dispatcher = dispatcher;
        this.target = variableScope;
        this.session = session;
        this.listeners = list;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper rootScope, View currentScope, MotionEvent context) {
        Object[] event = new Object[]{this, rootScope, currentScope, context};
        ArrayList args = BridgeFunctions.mergeArgs(this.owner, this.listeners, event);
        return this.dispatcher.evaluate(this.target, this.target.root, this.session, args).asBoolean();
    }
}
