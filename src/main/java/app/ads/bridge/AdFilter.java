/*
 * Decides whether a listener passes a filter whose settings live in a shared DataHolder. On each
 * call, matches reads the holder from the invocation context's adapter field and first asks its
 * payload operation. If that passes and a script function is stored as the holder's secondary
 * value, it runs that function with the listener put in front of the fixed arguments. The
 * function's boolean result becomes the answer.
 */
package app.ads.bridge;

import java.util.ArrayList;
import java.util.List;

import ads.operation.BaseAdOperation;

public final class AdFilter implements MatchFilter {
    /**
     * Picks the switch branch in matches; case 0 and the default branch run identical steps, so
     * every value gives the same answer.
     */
    public final int mode;
    public final InvocationContext context;
    public final VariableScope environment;
    public final ScriptContext scope;
    /**
     * Extra script arguments that follow the listener; each call works on a copy, so this list is
     * never changed here.
     */
    public final List args;

    public AdFilter(InvocationContext invocationContext, VariableScope variableScope, ScriptContext scriptContext, List list, int mode) {
        this.mode = mode;
        this.context = invocationContext;
        this.environment = variableScope;
        this.scope = scriptContext;
        this.args = list;
    }

    @Override
    public final boolean matches(Listener listener) {
        DataHolder dataHolder;
        switch (mode) {
            case 0: {
                boolean z = false;
                // The adapter is read on every call rather than at construction, so a holder
                // attached to the context later is still seen.
                dataHolder = this.context.adapter;
                BaseAdOperation baseAdOperation = (BaseAdOperation) dataHolder.payload;
                // A null payload counts as a pass; a payload whose handleEvent returns false makes
                // the result false without running the script.
                if (baseAdOperation == null || baseAdOperation.handleEvent(listener)) {
                    if (dataHolder.secondary != null) {
                        // Copying first keeps the shared args list unchanged; with args [a, b] the
                        // function receives [listener, a, b].
                        ArrayList arrayList = new ArrayList(this.args);
                        arrayList.add(0, listener);
                        ScriptFunction nestedConfig = (ScriptFunction) dataHolder.secondary;
                        nestedConfig.getClass();
                        // The script gets the variable scope, that scope's root and the script
                        // context, and its boolean value decides the result.
                        if (nestedConfig.evaluate(this.environment, this.environment.root, this.scope, arrayList).asBoolean()) {
                            z = true;
                        }
                    } else {
                        // With no script function, passing the payload check alone is enough to
                        // match.
                        z = true;
                    }
                    return z;
                }
                return z;
            }
            // Same steps as case 0.
            default: {
                boolean z = false;
                dataHolder = this.context.adapter;
                BaseAdOperation baseAdOperation = (BaseAdOperation) dataHolder.payload;
                if (baseAdOperation == null || baseAdOperation.handleEvent(listener)) {
                    if (dataHolder.secondary != null) {
                        ArrayList arrayList = new ArrayList(this.args);
                        arrayList.add(0, listener);
                        ScriptFunction nestedConfig = (ScriptFunction) dataHolder.secondary;
                        nestedConfig.getClass();
                        if (nestedConfig.evaluate(this.environment, this.environment.root, this.scope, arrayList).asBoolean()) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    return z;
                }
                return z;
            }
        }
    }
}
