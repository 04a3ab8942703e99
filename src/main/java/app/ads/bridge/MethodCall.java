/*
 * Evaluates a script method call on a target expression by choosing one of four routes. A named
 * context function is used when the target is a NamedReference with a fixed name. A CallHandler or
 * ScriptContext target handles the call itself. Otherwise a Java method is found by reflection,
 * either from explicit parameter-type expressions or from the runtime arguments. If no method
 * matches, the context's callHandler is tried. Argument expressions are always evaluated first,
 * left to right, before the target.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

public final class MethodCall extends ScriptCallExpression {
    public final Expression target;
    /**
     * Null means no explicit types, so lookup uses the argument values. A non-null, possibly empty
     * array selects lookup by these types.
     */
    public Expression[] paramTypes;

    public MethodCall(Expression target, String name, ArrayList<Expression> paramTypes, ArrayList<Expression> args) {
        super(name, args);
        this.target = target;
        // An empty list still gives an empty array, not null, so evaluate takes the by-types route
        // with zero parameter types.
        if (paramTypes != null) {
            this.paramTypes = new Expression[paramTypes.size()];
            paramTypes.toArray(this.paramTypes);
        }
    }

    /**
     * Evaluates each type expression and casts its value to Class. A value that is not a Class
     * fails with a ClassCastException, and an empty array gives an empty list.
     */
    public static ArrayList<Class> toClasses(Expression[] types, VariableScope scope, ScriptContext ctx) {
        ArrayList<Class> list = new ArrayList<>();
        for (Expression expr : types)
            list.add((Class) expr.evaluate(scope, ctx).value);
        return list;
    }

    @Override
    public final ScriptValue evaluate(VariableScope scope, ScriptContext ctx) {
        ArrayList<Object> arguments = new ArrayList<>();
        for (Expression expr : args)
            arguments.add(expr.evaluate(scope, ctx).value);
        if (target instanceof NamedReference
                && ((NamedReference) target).name.equals(StringFog.decrypt("", ""))) {
            // The function is looked up in the current context's secondary holder and run against
            // the scope's root.
            ScriptFunction function = ((DataHolder) ctx.holder.secondary).findEntry(name);
            final ScriptValue scriptValue = function.evaluate(scope, scope.root, ctx, arguments);
            // The returned flag is cleared on the result before it is handed back to the caller.
            scriptValue.returned = false;
            return scriptValue;
        }

        final Object object = target.evaluate(scope, ctx).value;
        if (object instanceof CallHandler) {
            Object o = ((CallHandler) object).invoke(ctx, name, arguments, ctx.callScope, scope);
            return new ScriptValue(o);
        }
        // The lock on the target context serialises calls into it from other evaluations. The
        // function runs with that context's globals root and the context itself, not ctx.
        if (object instanceof ScriptContext)
            synchronized (object) {
                ScriptContext c = (ScriptContext) object;
                String name = this.name;
                ScriptFunction function = name != null ? c.holder.findEntry(name) : null;
                if (function == null)
                    throw new ExpressionError(ctx, scope, this.name, StringFog.decrypt("", "") + this.name, 1);
                final ScriptValue scriptValue = function.evaluate(scope, c.globals.root, c, arguments);
                scriptValue.returned = false;
                return scriptValue;
            }

        Method method;
        try {
            if (paramTypes != null) {
                ArrayList<Class> paramTypes = toClasses(this.paramTypes, scope, ctx);
                method = ClassUtils.findMethodByTypes(object, name, paramTypes);
            } else
                method = ClassUtils.findMethodByArgs(object, name, arguments);

            if (method != null) {
                // For a non-public declaring class, access is opened if possible. A refused
                // setAccessible is ignored, and a resulting IllegalAccessException is wrapped
                // below.
                if (!Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
                    try {
                        method.setAccessible(true);
                    } catch (RuntimeException ignored) {
                    }
                }
                Object value = method.invoke(object, arguments.toArray());
                return new ScriptValue(value);
            } else {
                // No matching method: let the context's handler resolve it, with the target as first argument
                arguments.add(0, object);
                Object o = ctx.callHandler.invoke(ctx, name, arguments, ctx.callScope, scope);
                return new ScriptValue(o);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures, including exceptions thrown by the invoked method, surface as
            // EvaluationError.
            throw new EvaluationError(ctx, scope, StringFog.decrypt("", "") + this, e);
        }
    }

    @Override
    public final String format(Object[] value) {
        StringBuilder builder = new StringBuilder().append(target).append(StringFog.decrypt("", ""))
                .append(name);
        String param = "";
        if (paramTypes != null)
            param = BridgeBase.buildMessage(new StringBuilder().append(StringFog.decrypt("", ""))
                    .append(Expression.join(paramTypes)), "", "");
        return BridgeBase.buildMessage(builder.append(param).append(StringFog.decrypt("", ""))
                .append(Expression.join(value)), "", "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;

        // The cast relies on super.equals having rejected other types. After that, target is
        // compared null-safely and the type arrays element by element.
        MethodCall call = (MethodCall) obj;
        if (target != null ? !target.equals(call.target) : call.target != null) return false;
        return Arrays.equals(paramTypes, call.paramTypes);
    }

    @Override
    public final int hashCode() {
        // This is consistent with equals: a null target contributes 0, and Arrays.hashCode handles
        // a null paramTypes.
        int result = super.hashCode();
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (Arrays.hashCode(paramTypes));
        return result;
    }

    @Override
    public final String toString() {
        return format(args);
    }
}
