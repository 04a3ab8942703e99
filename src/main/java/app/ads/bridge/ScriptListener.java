package app.ads.bridge;

// A script function registered as a listener, with the scope it was registered from.
public final class ScriptListener {
    public final ScriptFunction function;
    public final VariableScope scope;
    public final ScriptContext context;

    public ScriptListener(ScriptFunction function, VariableScope scope, ScriptContext context) {
        this.function = function;
        this.scope = scope;
        this.context = context;
    }
}
