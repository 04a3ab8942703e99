package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Statement{

    /**
     * Executes this node in the given scope and context; unexpected failures are
     * wrapped in an EvaluationError.
     *
     * @param scope the scope in which to execute the node
     * @param context the context in which to execute the node
     * @return the resulting ScriptValue
     */
    public final ScriptValue execute(VariableScope scope, ScriptContext context) {
        try {
            scope.actions.add(this);
            ScriptValue result = doExecute(scope, context);
            scope.removeAction(this);
            return result;
        } catch (EvaluationError e) {
            throw e;
        } catch (Throwable e) {
            throw new EvaluationError(context, scope, StringFog.decrypt("","")+this+"\n"+e, e);
        }
    }
    public abstract ScriptValue doExecute(VariableScope scope, ScriptContext context);

    public int getWeight(VariableScope scope) {
        return 1;
    }

    public int getPriority() {
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
