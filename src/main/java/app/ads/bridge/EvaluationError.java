package app.ads.bridge;

public final class EvaluationError extends RuntimeException {
    public final ScriptContext context;
    public final VariableScope scope;

    public EvaluationError(ScriptContext context, VariableScope scope, String message, Throwable cause) {
        super(message, cause);
        this.context = context;
        this.scope = scope;
    }
}
