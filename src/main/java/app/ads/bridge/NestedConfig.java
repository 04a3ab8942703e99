package app.ads.bridge;

import java.util.HashMap;
import java.util.List;

// A script function: its body runs in a scope of its own, with the arguments bound to its parameter names.
public final class NestedConfig {
    public final List<String> params;
    public final TaskNode body;

    public NestedConfig(List<String> params, TaskNode body) {
        this.params = params;
        this.body = body;
    }

    public final ScriptValue evaluate(VariableScope scope, VariableScope root, ScriptContext context, List args) {
        HashMap vars = new HashMap();
        for (int i = 0; i < params.size(); i++) {
            vars.put(NameUtils.normalize(params.get(i)), i < args.size() ? args.get(i) : null);
        }
        VariableScope own = new VariableScope(vars, scope, this, root, false);
        own.context = context;
        return body.execute(own, context);
    }
}
