/*
 * A parsed script function: parameter names plus statements, run by binding arguments by position
 * in a fresh local scope.
 */
package app.ads.bridge;

import java.util.HashMap;
import java.util.List;

public final class ScriptFunction {
    public final List<String> params;
    public final List<Statement> body;

    public ScriptFunction(List<String> params, List<Statement> body) {
        this.params = params;
        this.body = body;
    }

    // Runs the body in a scope of its own under root until a statement returns.
    public ScriptValue evaluate(VariableScope scope, VariableScope root, ScriptContext context, List args) {
        HashMap vars = new HashMap();
        for (int i = 0; i < params.size(); i++)
            vars.put(NameUtils.normalize(params.get(i)), i < args.size() ? args.get(i) : null);
        VariableScope local = new VariableScope(vars, root, this, scope, false);
        for (Statement node : body) {
            ScriptValue result = node.execute(local, context);
            // Only a result marked returned ends the function. Otherwise every statement runs, and
            // the function yields a ScriptValue wrapping null.
            if (result != null && result.returned) return result;
        }
        return new ScriptValue(null);
    }
}
