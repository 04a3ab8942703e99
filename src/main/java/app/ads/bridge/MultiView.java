package app.ads.bridge;

import java.util.List;

// Two script closures that BridgeFunctions hands back to the script, with the arguments they were made with.
public final class MultiView {
    public final BridgeFunctions owner;
    public final ScriptFunction function;
    public final ScriptFunction function2;
    public final List args;
    public final boolean direct;
    public final VariableScope scope;
    public final ScriptContext context;

    public MultiView(BridgeFunctions owner, ScriptFunction function, ScriptFunction function2, List args, boolean direct,
                     VariableScope scope, ScriptContext context) {
        this.owner = owner;
        this.function = function;
        this.function2 = function2;
        this.args = args;
        this.direct = direct;
        this.scope = scope;
        this.context = context;
    }
}
