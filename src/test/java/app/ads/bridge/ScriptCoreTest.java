/*
 * Tests the script runtime's pieces one at a time: variable scopes and their action stacks,
 * statement execution and error wrapping, value truthiness, comparison operators, error messages
 * and logging, the token cache, closures run by a chained task, and two settings types read from
 * JSON. Two small test nodes let each rule be driven without parsing any script text: one yields a
 * fixed value and one records the scope it ran in. Every test builds on the globals of the context
 * field, and JUnit creates a new test instance for each test method.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The script core: scopes, nodes, values, comparisons, errors, closures and parsed settings. */
@RunWith(RobolectricTestRunner.class)
public class ScriptCoreTest {
    /**
     * Expression that ignores scope and context and wraps the same fixed object in a new
     * ScriptValue on each evaluation, giving operands to the operators under test.
     */
    static final class Literal extends Expression {
        final Object value;

        Literal(Object value) { this.value = value; }

        @Override
        public ScriptValue evaluate(VariableScope scope, ScriptContext context) { return new ScriptValue(value); }
    }

    /** A statement that records the scope it ran in and returns a value, or throws. */
    static final class Step extends Statement {
        final Object result;
        final RuntimeException failure;
        /**
         * Scope handed to doExecute, kept so a test can check which scope a caller built for the
         * body.
         */
        VariableScope ranIn;
        /**
         * True only if execute had already pushed this step on its scope's action stack before
         * calling doExecute.
         */
        boolean onStack;

        Step(Object result, RuntimeException failure) { this.result = result; this.failure = failure; }

        @Override
        public ScriptValue doExecute(VariableScope scope, ScriptContext context) {
            ranIn = scope;
            onStack = scope.actions.contains(this);
            if (failure != null) throw failure;
            ScriptValue value = new ScriptValue(result);
            value.returned = true;
            return value;
        }
    }

    /**
     * Each test's root scope is this context's globals, and errors raised during a test must carry
     * this same object.
     */
    final ScriptContext context = new ScriptContext("script");

    @Test
    public void scopesLookUpAndAssignThroughTheirParents() {
        VariableScope root = context.globals;
        root.assign(1, "a");
        VariableScope child = new VariableScope(new HashMap(Collections.singletonMap("b", 2)), root, false);
        assertEquals(1, child.lookup("a"));
        // Assigning a name the parent holds writes through to it, so root's a becomes 5, while an
        // unknown name c is created in the child, so looking up c from root must throw.
        child.assign(5, "a");
        child.assign(7, "c");
        assertEquals(5, root.lookup("a"));
        assertEquals(7, child.lookup("c"));
        assertSame(root, child.root);
        assertSame(context, child.context);
        try {
            root.lookup("c");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void countActionsStopsAtTheRootAndRemoveActionPopsToTheNode() {
        Step first = new Step(null, null), second = new Step(null, null);
        VariableScope root = context.globals;
        root.actions.add(first);
        VariableScope child = new VariableScope(null, root, false);
        child.actions.add(second);
        // countActions adds a scope's own actions to its parents' up to the root: root has 1, and
        // the child has its own 1 plus root's 1, which makes 2.
        assertEquals(1, root.countActions());
        assertEquals(2, child.countActions());
        // removeAction pops only the child's own stack down through the given node, so root's
        // entry stays and the count falls back to 1.
        child.removeAction(second);
        assertEquals(1, child.countActions());
        assertTrue(child.actions.isEmpty());
    }

    @Test
    public void statementRunsOnTheStackAndWrapsFailures() {
        VariableScope scope = context.globals;
        Step step = new Step("done", null);
        // execute pushes the step, runs doExecute and then pops it, so after a normal return the
        // stack is empty again.
        assertEquals("done", step.execute(scope, context).value);
        assertTrue(step.onStack);
        assertTrue(scope.actions.isEmpty());

        // A plain runtime exception from doExecute comes out as an EvaluationError that keeps it
        // as the cause and records the context.
        IllegalStateException cause = new IllegalStateException("boom");
        try {
            new Step(null, cause).execute(scope, context);
            fail();
        } catch (EvaluationError e) {
            assertSame(cause, e.getCause());
            assertSame(context, e.context);
        }
        // An EvaluationError thrown by the body is rethrown as the same object rather than being
        // wrapped a second time.
        EvaluationError own = new EvaluationError(context, scope, "own", null);
        try {
            new Step(null, own).execute(scope, context);
            fail();
        } catch (EvaluationError e) {
            assertSame(own, e);
        }
    }

    @Test
    public void scriptValuesHaveTruthinessAndANumericView() {
        // Falsy values are null, a zero Integer or Long, and the empty string; every other object,
        // including a non-empty string, is truthy.
        assertFalse(new ScriptValue(null).asBoolean());
        assertFalse(new ScriptValue(0).asBoolean());
        assertFalse(new ScriptValue(0L).asBoolean());
        assertFalse(new ScriptValue("").asBoolean());
        assertTrue(new ScriptValue("x").asBoolean());
        assertTrue(new ScriptValue(new Object()).asBoolean());
        assertEquals(2.5, new ScriptValue(2.5).asNumber());
        // A string yields null even when it holds digits, so asNumber does not parse text.
        assertNull(new ScriptValue("2").asNumber());
    }

    @Test
    public void comparisonOperatorsTestNumbersAndRefuseOtherValues() {
        // Rows are operators 0 to 3 and columns are the pairs (2,1), (1,1) and (1,2), so 0 acts as
        // >=, 1 as >, 2 as <= and 3 as <; for example, operator 2 on (1,2) gives true.
        boolean[][] expected = {{true, true, false}, {true, false, false}, {false, true, true}, {false, false, true}};
        int[][] pairs = {{2, 1}, {1, 1}, {1, 2}};
        for (int op = 0; op < 4; op++)
            for (int i = 0; i < 3; i++) {
                // The left operand is an Integer and the right a Long, so the comparison has to
                // work across boxed number types.
                ComparisonOperator cmp = new ComparisonOperator(new Literal(pairs[i][0]), new Literal((long) pairs[i][1]), op);
                assertEquals("op " + op + " pair " + i, expected[op][i], cmp.evaluate(context.globals, context).value);
            }
        // Two strings, or a string against a number, must throw rather than compare.
        for (Object[] values : new Object[][]{{"a", "b"}, {"a", 1}}) {
            try {
                new ComparisonOperator(new Literal(values[0]), new Literal(values[1]), 0).evaluate(context.globals, context);
                fail();
            } catch (RuntimeException expectedFailure) {
            }
        }
    }

    @Test
    public void expressionErrorsOrderTheirMessageByTypeAndReport() {
        // Type 0 joins the two parts in order, and type 1 puts the second part first.
        assertEquals("startend", new ExpressionError(context, null, "start", "end", 0).getMessage());
        ExpressionError error = new ExpressionError(context, null, "start", "end", 1);
        assertEquals("endstart", error.getMessage());
        error.report("source");
        // report logs under the given tag, with a message that starts with the text, a hash sign
        // and the hex hash code of that text.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("source").get(0);
        assertTrue(item.msg.startsWith("endstart #" + Integer.toHexString("endstart".hashCode())));
    }

    @Test
    public void tokenCacheStopsOnItsHiddenSymbolsAndResets() {
        try {
            // The constructor must throw StringIndexOutOfBoundsException, and reset must then
            // leave the static instance null.
            new TokenCache();
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        TokenCache.reset();
        assertNull(TokenCache.instance);
    }

    @Test
    public void chainedTaskRunsItsClosureWithItselfFirst() {
        Step body = new Step("r", null);
        // The closure's first parameter receives the task itself and its second receives the
        // single extra argument.
        ScriptFunction closure = new ScriptFunction(Arrays.asList("self", "extra"), Collections.singletonList(body));
        ArrayList extra = new ArrayList(Collections.singletonList("x"));
        ChainedTask task = new ChainedTask(extra, closure, context.globals, context);
        task.onEvent();
        assertSame(task, body.ranIn.lookup("self"));
        assertEquals("x", body.ranIn.lookup("extra"));
        // The body runs in a new scope whose parent is the scope given to the task, here the
        // globals.
        assertSame(context.globals, body.ranIn.parent);
        assertEquals(Collections.singletonList("x"), extra);
    }

    @Test
    public void remoteConfigAndJsonSettingsParseTheirJson() throws Exception {
        JSONObject json = new JSONObject().put("", true);
        RemoteConfig config = new RemoteConfig(json);
        // A single entry set to true switches on all three flags and is read back as the host name
        // text "true".
        assertTrue(config.enabled && config.conditional && config.async);
        assertEquals("true", config.hostName);
        // With an empty object, conditional defaults to false and enabled defaults to true.
        assertFalse(new RemoteConfig(new JSONObject()).conditional);
        assertTrue(new RemoteConfig(new JSONObject()).enabled);
        JsonSettings settings = new JsonSettings(new JSONObject().put("", " v "));
        // The text value is trimmed, so " v " becomes v, and the primary flag stays false.
        assertEquals("v", settings.textValue);
        assertFalse(settings.primaryFlag);
    }
}
