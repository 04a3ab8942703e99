package app.ads.bridge;

import java.util.List;

// A script closure that BridgeFunctions hands back to the script, with the arguments it was made with.
public final class LoaderView {
    public final BridgeFunctions owner;
    public final ScriptFunction function;
    public final VariableScope scope;
    public final ScriptContext context;
    public final List args;

    public LoaderView(BridgeFunctions owner, ScriptFunction function, VariableScope scope, ScriptContext context, List args) {
        this.owner = owner;
        this.function = function;
        this.scope = scope;
        this.context = context;
        this.args = args;
    }
}
