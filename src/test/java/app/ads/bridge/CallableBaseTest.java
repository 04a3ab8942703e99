/*
 * Exercises the script bridge's callable objects under Robolectric. The Host subclass of
 * CallableBase supplies a handler map, a class hook and a computed name, and the tests check how
 * invoke, resolveType, getName and dispatchCall use them. Several tests count log lines through
 * ShadowLog tags, so they clear the log first. Further tests cover an SdkAdapter's display name,
 * the RequestConfigHandler that fills a MethodSearchOptions, and ReflectionHelper's method search
 * driven by those options.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Script-callable SDK objects: calls by name, type names, names, SDK events, and the method-search options. */
@RunWith(RobolectricTestRunner.class)
public class CallableBaseTest {
    /**
     * Counts each handler-map build and each name computation, so the tests can show that
     * CallableBase builds each of them once and reuses it.
     */
    static final class Host extends CallableBase {
        int builds, names;

        Host() { super("host"); }

        @Override
        public HashMap buildHandlers() {
            builds++;
            HashMap handlers = new HashMap();
            // Unboxes the first two arguments as Integer, so the call needs at least two Integer
            // arguments.
            handlers.put("sum", (ArgsFunction) (args, scope) -> (Integer) args.get(0) + (Integer) args.get(1));
            handlers.put("fail", (ArgsFunction) (args, scope) -> { throw new IllegalStateException(); });
            return handlers;
        }

        @Override
        public Class loadClass(String name) { return null; }

        @Override
        public String computeName() {
            names++;
            return "computed";
        }
    }

    /** A statement that records the arguments its function was called with. */
    static final class Record extends Statement {
        /**
         * Synchronized because the script function may be run from the background looper's thread
         * as well as the main thread.
         */
        final List<List> calls = Collections.synchronizedList(new ArrayList<>());

        @Override
        public ScriptValue doExecute(VariableScope scope, ScriptContext context) {
            // Looks up the two parameters that the ScriptFunction binds by name, so each entry is
            // the receiver and value of one call.
            calls.add(Arrays.asList(scope.lookup("receiver"), scope.lookup("value")));
            return new ScriptValue(null);
        }
    }

    final ScriptContext context = new ScriptContext("script");
    final Host host = new Host();

    /**
     * Copies into a real ArrayList because invoke takes an ArrayList and Arrays.asList alone is
     * neither resizable nor that type.
     */
    ArrayList list(Object... values) { return new ArrayList(Arrays.asList(values)); }

    @Test
    public void invokeRunsTheMappedFunctionAndReportsUnknownOrFailingNames() {
        ShadowLog.clear();
        // The sum handler turns 2 + 3 into 5. An unknown name and a throwing handler both yield
        // null, and each writes one line under the host's tag, which gives the count of 2.
        assertEquals(5, host.invoke(context, "sum", list(2, 3), context.callScope, context.globals));
        assertNull(host.invoke(context, "nothing", list(), context.callScope, context.globals));
        assertNull(host.invoke(context, "fail", list(), context.callScope, context.globals));
        // Three invokes but only one build, so the handler map is built on first use and kept.
        assertEquals(1, host.builds);
        assertEquals(2, ShadowLog.getLogsForTag("host").size());
    }

    @Test
    public void resolveTypeLoadsClassesAndNamesAreComputedOnce() {
        ShadowLog.clear();
        assertSame(String.class, host.resolveType("java.lang.String", true));
        // With the flag false, a missing class resolves to null silently. With it true, the same
        // miss is logged under ClassUtils.TAG.
        assertNull(host.resolveType("no.such.Type", false));
        assertTrue(ShadowLog.getLogsForTag(ClassUtils.TAG).isEmpty());
        assertNull(host.resolveType("no.such.Type", true));
        assertFalse(ShadowLog.getLogsForTag(ClassUtils.TAG).isEmpty());
        assertEquals("computed", host.getName());
        assertEquals("computed", host.getName());
        // Two getName calls computed the name only once.
        assertEquals(1, host.names);
        // A custom name takes precedence over the cached computed one.
        host.customName = "custom";
        assertEquals("custom", host.getName());
    }

    @Test
    public void dispatchCallRunsTheScriptNowInTheBackgroundAndAfterTheMainThread() {
        Record body = new Record();
        context.globals.assign(new ScriptFunction(Arrays.asList("receiver", "value"), Collections.singletonList(body)), "onCall");
        Unwrappable receiver = () -> "self";
        // Pausing the background looper holds each posted task, so the stages can be released in
        // turn: background work, then the main looper, then background work that only appears
        // after the main looper has run.
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).pause();
        host.dispatchCall(receiver, context.callScope, "onCall", "v");
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).idle();
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).unPause();
        // Three calls in all, one per stage, and each one receives the same receiver and the value
        // "v".
        assertEquals(3, body.calls.size());
        for (List call : body.calls) assertEquals(Arrays.asList(receiver, "v"), call);
    }

    @Test
    public void sdkAdapterNamesItselfAndGivesItsFactory() {
        // getDisplayName is not overridden here, yet it returns "sdk", so by default it comes from
        // getSdkName.
        SdkAdapter adapter = new SdkAdapter() {
            public CallableBase createFactory() { return host; }
            public String getSdkName() { return "sdk"; }
            public String getVersion() { return "1"; }
            public Class getAdapterClass() { return Host.class; }
        };
        assertEquals("sdk", adapter.getDisplayName());
        assertSame(host, adapter.createFactory());
    }

    @Test
    public void requestConfigHandlerBuildsOptionsAndReportsUnknownCommands() {
        ShadowLog.clear();
        RequestConfigHandler builder = ReflectionHelper.createHolder();
        // The empty command with a Class argument stores that class as settings.targetClass and
        // returns the builder itself, so calls can be chained.
        assertSame(builder, builder.invoke(context, "", list(String.class), context.callScope, context.globals));
        assertSame(String.class, builder.settings.targetClass);
        // An unknown command and a non-Class argument each return null and log once under the
        // script context's tag, which makes the count of 2.
        assertNull(builder.invoke(context, "unknown", list(), context.callScope, context.globals));
        assertNull(builder.invoke(context, "", list("not a class"), context.callScope, context.globals));
        assertEquals(2, ShadowLog.getLogsForTag("script").size());
    }

    @Test
    public void reflectionHelperFindsMethodsThatPassTheOptions() throws Exception {
        // The first argument to the search can be an object ("text") or a class (String.class).
        // With only targetClass set, every method found returns String, trim among them.
        MethodSearchOptions options = new MethodSearchOptions();
        options.targetClass = String.class;
        ArrayList found = ReflectionHelper.findMembers(list("text", options));
        assertTrue(found.contains(String.class.getMethod("trim")));
        for (Object method : found) assertSame(String.class, ((Method) method).getReturnType());
        // Setting flagged, counter, one int parameter type and maxCount 1 narrows the search to
        // exactly one method, whose only parameter is int.
        options.flagged = true;
        options.counter = 1;
        options.parameterTypes.add(int.class);
        options.maxCount = 1;
        assertEquals(1, ReflectionHelper.findMembers(list(String.class, options)).size());
        Method first = ReflectionHelper.findFirstMethod(list(String.class, options));
        assertEquals(Collections.singletonList(int.class), Arrays.asList(first.getParameterTypes()));
        // No String method returns Thread, so the search finds nothing and gives null.
        options.targetClass = Thread.class;
        assertNull(ReflectionHelper.findFirstMethod(list("text", options)));
    }
}
