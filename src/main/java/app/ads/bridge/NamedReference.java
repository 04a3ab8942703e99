/*
 * Expression node for a bare name, normalized on construction. Evaluation first asks the variable
 * scope; if that lookup throws, the name is searched in the context holder's entries, and only
 * when that finds nothing is an EvaluationError raised carrying the original exception.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NamedReference extends Expression {
  public final String name;

  public NamedReference(String name) {
    this.name = NameUtils.normalize(name);
  }

  @Override
  public ScriptValue evaluate(VariableScope scope, ScriptContext context) {
    String name = this.name;
    try {
      Object value = scope.lookup(name);
      return new ScriptValue(value);
    } catch (Exception e) {
      ScriptFunction function = name != null
          ? context.holder.findEntry(name)
          : null;
      if (function == null) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this);
        String msg = BridgeBase.buildMessage(sb, "", "");
        throw new EvaluationError(context, scope, msg, e);
      }
      return new ScriptValue(function);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!super.equals(other)) return false;
    NamedReference that = (NamedReference) other;
    // equals and hashCode use the name as stored after NameUtils.normalize, not the constructor
    // argument.
    return name.equals(that.name);
  }

  @Override
  public int hashCode() {
    return name != null ? name.hashCode() : 0;
  }

  @Override
  public String toString() {
    return name;
  }
}
