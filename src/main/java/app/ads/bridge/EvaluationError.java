/*
 * A runtime error raised while a script is evaluated; it carries the script context and variable
 * scope in use. report passes its message, its cause and the error itself to ErrorReporter under
 * the given source.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class EvaluationError extends RuntimeException {
    public final ScriptContext context;
    public final VariableScope scope;

    public EvaluationError(ScriptContext context, VariableScope scope, String message, Throwable cause) {
        super(message, cause);
        this.context = context;
        this.scope = scope;
    }

    public String describe() {
        return StringFog.decrypt("", "");
    }

    public final void report(String source) {
        ErrorReporter.reportError(source, getMessage(), getCause(), this);
    }
}
