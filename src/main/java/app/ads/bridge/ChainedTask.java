/*
 * Callback that, on each event, evaluates a stored script function in the root of its variable
 * scope while marking itself as the innermost entry of a shared stack.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class ChainedTask implements Callback {
    public final ArrayList stack;
    public final ScriptFunction action;
    public final VariableScope node;
    public final ScriptContext state;

    public ChainedTask(ArrayList arrayList, ScriptFunction nestedConfig, VariableScope variableScope, ScriptContext scriptContext) {
        this.stack = arrayList;
        this.action = nestedConfig;
        this.node = variableScope;
        this.state = scriptContext;
    }

    @Override
    public final void onEvent() {
        ArrayList arrayList = this.stack;
        // The task sits at index 0 only for the duration of evaluate, so nested code sees it as
        // the current frame; the removal runs only when evaluate returns normally.
        arrayList.add(0, this);
        ScriptFunction action = this.action;
        VariableScope node = this.node;
        action.evaluate(node, node.root, this.state, arrayList);
        arrayList.remove(0);
    }
}
