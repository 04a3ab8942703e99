package app.ads.bridge;

import java.util.ArrayList;

public final class ChainedTask implements Callback {
    public final ArrayList stack;
    public final NestedConfig action;
    public final VariableScope node;
    public final ScriptContext state;

    public ChainedTask(ArrayList arrayList, NestedConfig nestedConfig, VariableScope variableScope, ScriptContext scriptContext) {
        this.stack = arrayList;
        this.action = nestedConfig;
        this.node = variableScope;
        this.state = scriptContext;
    }

    @Override
    public final void onEvent() {
        ArrayList arrayList = this.stack;
        arrayList.add(0, this);
        NestedConfig action = this.action;
        VariableScope node = this.node;
        action.evaluate(node, node.root, this.state, arrayList);
        arrayList.remove(0);
    }
}
