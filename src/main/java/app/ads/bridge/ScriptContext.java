package app.ads.bridge;

public class ScriptContext {
    public final String name;
    public final VariableScope globals;

    public ScriptContext(String name) {
        this.name = name;
        this.globals = new VariableScope(null, null, false);
        this.globals.context = this;
    }

    public String getName() {
        return name;
    }
}
