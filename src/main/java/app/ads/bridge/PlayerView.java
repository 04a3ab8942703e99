package app.ads.bridge;

import java.util.List;

// A script closure that BridgeFunctions hands back to the script, with the arguments it was made with.
public final class PlayerView {
    public final BridgeFunctions owner;
    public final ScriptFunction function;
    public final ScriptContext context;
    public final VariableScope scope;
    public final List args;
    public final boolean direct;

    public PlayerView(BridgeFunctions owner, ScriptFunction function, ScriptContext context, VariableScope scope, List args, boolean direct) {
        this.owner = owner;
        this.function = function;
        this.context = context;
        this.scope = scope;
        this.args = args;
        this.direct = direct;
    }
}
