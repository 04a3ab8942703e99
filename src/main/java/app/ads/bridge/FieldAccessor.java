/*
 * Expression node that evaluates a source expression and reads a named field from the result. A
 * ScriptContext result is looked up by name in its holder's entries; any other object has its
 * declared field read by reflection with access checks turned off. equals and hashCode use source
 * and fieldName together.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public final class FieldAccessor extends Expression {
  public final Expression source;
  public final String fieldName;

  public FieldAccessor(Expression source, String fieldName) {
    this.source = source;
    this.fieldName = fieldName;
  }

  @Override
  public ScriptValue evaluate(VariableScope scope, ScriptContext context) {
    Object value = source.evaluate(scope, context).value;
    if (value instanceof ScriptContext) {
      ScriptContext ctx = (ScriptContext) value;
      // A null fieldName yields a ScriptValue holding null rather than an error.
      ScriptFunction state = fieldName != null
          ? ctx.holder.findEntry(fieldName)
          : null;
      return new ScriptValue(state);
    }
    try {
      // getDeclaredField sees only fields declared on the runtime class itself, so a field
      // inherited from a superclass raises NoSuchFieldException and ends in an EvaluationError.
      Field f = value.getClass().getDeclaredField(fieldName);
      f.setAccessible(true);
      Object fieldValue = f.get(value);
      return new ScriptValue(fieldValue);
    } catch (IllegalAccessException | NoSuchFieldException e) {
      StringBuilder sb = new StringBuilder();
      sb.append(StringFog.decrypt("", ""));
      sb.append(this);
      String msg = BridgeBase.buildMessage(sb, "", "");
      throw new EvaluationError(context, scope, msg, e);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!super.equals(other)) return false;
    FieldAccessor that = (FieldAccessor) other;
    if (source != null ? !source.equals(that.source) : that.source != null) return false;
    return fieldName != null ? fieldName.equals(that.fieldName) : that.fieldName == null;
  }

  @Override
  public int hashCode() {
    int result = source != null ? source.hashCode() : 0;
    result = 31 * result + (fieldName != null ? fieldName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return source.toString() + StringFog.decrypt("", "") + fieldName;
  }
}
