/*
 * A call node in the script expression tree. It evaluates its argument expressions in order, then
 * resolves the callee by name in three steps: a function in the local scope, then a function
 * registered on the context holder, then the context's call handler. One reserved name skips
 * lookup and reports an error instead. The name is normalized once at construction, and equality
 * and hashing use the name and the argument array.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public class ScriptCallExpression extends Expression {
  public static final String ROOT_NAME = StringFog.decrypt("", "");
  public final String name;
  public final Expression[] args;

  public ScriptCallExpression(String name, ArrayList<Expression> args) {
    this.name = NameUtils.normalize(name);
    this.args = new Expression[args.size()];
    // The arguments are copied into a fixed array, so later changes to the caller's list do not
    // reach this node.
    args.toArray(this.args);
  }

  @Override
  public ScriptValue evaluate(VariableScope scope, ScriptContext executionContext) {
    ArrayList<Object> values = new ArrayList<Object>();
    Expression[] expressions = this.args;

    // Every argument is evaluated before the callee is resolved, including on the reserved-name
    // path.
    for (Expression arg : expressions) {
      values.add(arg.evaluate(scope, executionContext).value);
    }

    if (this.name.equals(ROOT_NAME)) {
      // The report appends the first argument's value to the context name, so calling the reserved
      // name with no arguments throws IndexOutOfBoundsException.
      ErrorReporter.reportError(StringFog.decrypt("", ""), executionContext.getName()
          + StringFog.decrypt("", "") + values.get(0), null, null);
      return new ScriptValue(null);
    } else {
      Object object = null;

      try {
        object = (ScriptFunction) scope.lookup(this.name);
      } catch (Exception ignored) {
        // A missing or unusable local entry falls back to the registry and the handler.
      }

      if (object == null) {
        ScriptFunction registered = executionContext.holder.findEntry(this.name);
        if (registered != null) {
          ScriptValue registeredResult = registered.evaluate(scope, scope.root, executionContext, values);
          // Both function paths drop the returned flag: here it is cleared, and the local path
          // below copies only the value.
          registeredResult.returned = false;
          return registeredResult;
        } else {
          Object value = executionContext.callHandler.invoke(executionContext,
              this.name, values, executionContext.callScope, scope);
          return new ScriptValue(value);
        }
      } else {
        final ScriptFunction function = (ScriptFunction) object;
        ScriptValue result = function.evaluate(scope, scope.root, executionContext, values);
        return result != null ? new ScriptValue(result.value) : new ScriptValue(null);
      }
    }
  }

  public String format(Object[] values) {
    return BridgeBase.buildMessage(new StringBuilder().append(this.name).append(StringFog.decrypt("", ""))
        .append(Expression.join(values)), "", "");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!super.equals(o)) {
      return false;
    } else {
      ScriptCallExpression that = (ScriptCallExpression) o;
      if (!this.name.equals(that.name)) {
        return false;
      } else {
        return Arrays.equals(this.args, that.args);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.name != null ? this.name.hashCode() : 0;
    result = 31 * result + Arrays.hashCode(this.args);
    return result;
  }

  @Override
  public String toString() {
    return this.format(this.args);
  }
}
