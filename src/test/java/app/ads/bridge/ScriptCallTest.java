/*
 * Tests how the script interpreter resolves names, fields, function calls and method calls against
 * a ScriptContext whose holder chain defines "fn" twice, once in its own holder and once in the
 * parent. The helpers build tiny syntax trees: Literal yields a fixed value, and every test
 * function returns its tag followed by its x argument, so a result shows which function ran. Calls
 * that nothing else resolves reach the context's callHandler, which echoes the name and argument
 * list. Failed lookups throw EvaluationError or ExpressionError.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Names, fields, function calls and method calls of the script language, with the context's function chain. */
@RunWith(RobolectricTestRunner.class)
public class ScriptCallTest {
    /**
     * An expression that ignores the scope and context and wraps its fixed value in a new
     * ScriptValue on each evaluation. It supplies arguments and call targets.
     */
    static final class Literal extends Expression {
        final Object value;

        Literal(Object value) { this.value = value; }

        @Override
        public ScriptValue evaluate(VariableScope scope, ScriptContext context) { return new ScriptValue(value); }
    }

    /** Returns its tag and first parameter, as a return statement does. */
    static final class Returns extends Statement {
        final String tag;

        Returns(String tag) { this.tag = tag; }

        @Override
        public ScriptValue doExecute(VariableScope scope, ScriptContext context) {
            // x is read from the call's scope, so the result shows that the argument was bound to
            // the parameter name.
            ScriptValue value = new ScriptValue(tag + scope.lookup("x"));
            value.returned = true;
            return value;
        }
    }

    /**
     * The field is private, so reading it shows that field access reaches private members.
     */
    public static final class Target {
        private final String field = "field value";
    }

    static ScriptFunction function(String tag) {
        return new ScriptFunction(Collections.singletonList("x"), Collections.singletonList(new Returns(tag)));
    }

    /**
     * The holder's function map has just the one name-to-function entry, and its other collections
     * are empty.
     */
    static DataHolder holder(String name, ScriptFunction function, DataHolder parent) {
        return new DataHolder(17, new MediationConfig2(new HashMap<>(), Collections.singletonMap(name, function),
                new ArrayList<>(), new ArrayList<>(), null), parent);
    }

    final ScriptContext context = new ScriptContext("script");
    final VariableScope scope = context.globals;

    {
        // Both holders define "fn" with different tags, so each result shows whether the own
        // holder or the parent answered.
        context.holder = holder("fn", function("own "), holder("fn", function("parent "), null));
        // Echoes the name and the argument list, so a call to "other" with 4 gives "handled
        // other[4]".
        context.callHandler = (ctx, name, args, callScope, vars) -> "handled " + name + args;
    }

    ArrayList<Expression> args(Object... values) {
        ArrayList<Expression> list = new ArrayList<>();
        for (Object value : values) list.add(new Literal(value));
        return list;
    }

    Object call(String name, Object... values) {
        return new ScriptCallExpression(name, args(values)).evaluate(scope, context).value;
    }

    Object method(Expression target, String name, ArrayList<Expression> types, Object... values) {
        return new MethodCall(target, name, types, args(values)).evaluate(scope, context).value;
    }

    @Test
    public void namesReadVariablesThenTheContextsFunctions() {
        // assign takes the value first and the name second.
        scope.assign(3, "v");
        assertEquals(3, new NamedReference("v").evaluate(scope, context).value);
        assertTrue(new NamedReference("fn").evaluate(scope, context).value instanceof ScriptFunction);
        try {
            new NamedReference("missing").evaluate(scope, context);
            fail();
        } catch (EvaluationError expected) {
        }
    }

    @Test
    public void fieldsReadPrivateObjectFieldsOrAnotherContextsFunctions() {
        assertEquals("field value", new FieldAccessor(new Literal(new Target()), "field").evaluate(scope, context).value);
        // A ScriptContext target returns the holder's entry for "fn" itself, the same object.
        assertSame(context.holder.findEntry("fn"), new FieldAccessor(new Literal(context), "fn").evaluate(scope, context).value);
        try {
            new FieldAccessor(new Literal(new Target()), "missing").evaluate(scope, context);
            fail();
        } catch (EvaluationError expected) {
        }
    }

    @Test
    public void callsRunClosuresThenContextFunctionsThenTheHandler() {
        // A function stored in a local variable wins over the context's functions.
        scope.assign(function("closure "), "local");
        assertEquals("closure 1", call("local", 1));
        ScriptValue result = new ScriptCallExpression("fn", args(2)).evaluate(scope, context);
        assertEquals("own 2", result.value);
        // The returned flag set by the function's return is cleared at the call, so it does not
        // end the caller.
        assertFalse(result.returned);
        assertEquals("handled other[4]", call("other", 4));
        ShadowLog.clear();
        // The root name returns null and logs the context name joined to the argument, giving
        // "scriptreported".
        assertNull(call(ScriptCallExpression.ROOT_NAME, "reported"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("scriptreported")));
    }

    @Test
    public void methodCallsGoToHandlersContextsJavaMethodsOrTheHandler() {
        CallHandler handler = (ctx, name, list, callScope, vars) -> name + list;
        // A CallHandler target gets the method name and the argument list directly.
        assertEquals("m[1]", method(new Literal(handler), "m", null, 1));
        assertEquals("own 5", method(new Literal(context), "fn", null, 5));
        try {
            // A name the context lacks throws ExpressionError instead of reaching the handler.
            method(new Literal(context), "missing", null);
            fail();
        } catch (ExpressionError expected) {
        }
        // Java methods are found by reflection. Without types, substring(1) gives "bc". With
        // explicit int, int types, substring(1, 2) gives "b".
        assertEquals("bc", method(new Literal("abc"), "substring", null, 1));
        assertEquals("b", method(new Literal("abc"), "substring", args(int.class, int.class), 1, 2));
        // When no Java method matches, the handler gets the target placed before the arguments:
        // [abc, 1].
        assertEquals("handled nothing[abc, 1]", method(new Literal("abc"), "nothing", null, 1));
        // A target named "" calls the parent holder's fn, while the context target above reached
        // its own one.
        assertEquals("parent 6", method(new NamedReference(""), "fn", null, 6));
    }

    @Test
    public void scriptFunctionHostKeepsItsSpecAndReportsUnknownCommands() {
        List<Object> list = Collections.singletonList("a");
        ScriptFunctionHost host = new ScriptFunctionHost(3, list);
        ShadowLog.clear();
        // Both commands return null and each adds one log entry under the context's name, two in
        // all.
        assertNull(host.invoke(context, "", new ArrayList(), context.callScope, scope));
        assertNull(host.invoke(context, "limit", new ArrayList(), context.callScope, scope));
        assertEquals(2, ShadowLog.getLogsForTag("script").size());
    }
}
