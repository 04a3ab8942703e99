package app.ads.bridge;

public final class ScriptContext {
    public VariableScope scope = new VariableScope();
}
