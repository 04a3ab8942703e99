/*
 * These tests check the static built-ins in SdkHelpers against three singletons: SdkCore,
 * AdQualityState.instance and IdentityProvider.instance. Each test sets their fields directly, and
 * reset restores them after every test, because they live for the whole process. One test runs the
 * app's real start through MainActivity. Another drives invokeEvent and registerCallback through a
 * ScriptContext that holds a SessionManager.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anasheed.islamiya.app.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scripts' static built-ins: core config values, the ad quality identity check, session, events and listeners. */
@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {
    /**
     * The shared singleton, not a copy, which is why reset must put every field it touches back.
     */
    final SdkCore core = SdkCore.getInstance();

    @After
    public void reset() {
        // Restores an empty config, no session and no identity, and clears invalidated. Without
        // this, a mismatch seen in one test would carry into the next.
        core.json = new JSONObject();
        core.sessionInfo = null;
        AdQualityState.instance.identity = null;
        AdQualityState.instance.invalidated = false;
        IdentityProvider.instance.source = null;
    }

    @Test
    public void afterTheStartTheBuiltInsReadTheCoresEmptyConfig() {
        // setup drives the activity through its whole start, which runs the app's startup code
        // before the built-ins are read.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(SdkHelpers.isAdQualityEnabled());
        assertNull(SdkHelpers.getSessionId());
        // With an empty config the sample rate comes back as 1.0.
        assertEquals(1.0, SdkHelpers.getSampleRate(), 0);
    }

    @Test
    public void builtInsReadTheCoreAndCheckTheIdentityUntilItChanges() throws Exception {
        core.json = new JSONObject().put("", false);
        assertFalse(SdkHelpers.isAdQualityEnabled());
        assertEquals(1.0, SdkHelpers.getSampleRate(), 0);
        JSONObject extras = SdkHelpers.getExtras();
        // getExtras returns a new JSONObject with the same content, so a caller cannot change the
        // core's config through it.
        assertNotSame(core.json, extras);
        assertEquals(core.json.toString(), extras.toString());

        core.json = new JSONObject().put("", true);
        core.sessionInfo = new SessionInfo("s1");
        // The session id is read from the core's sessionInfo.
        assertEquals("s1", SdkHelpers.getSessionId());
        AdQualityState.instance.identity = new AppIdentity("app");
        IdentitySource source = new IdentitySource();
        IdentityProvider.instance.source = source;
        source.identity = new AppIdentity("app");
        // The identity check passes while the source reports an identity equal to the stored one.
        assertTrue(SdkHelpers.isAdQualityEnabled());
        source.identity = new AppIdentity("other");
        // A different identity turns the check false.
        assertFalse(SdkHelpers.isAdQualityEnabled());
        source.identity = new AppIdentity("app");
        // Once a mismatch has been seen, the check stays false even after the original identity
        // returns.
        assertFalse(SdkHelpers.isAdQualityEnabled());
    }

    @Test
    public void eventsReachTheScriptAndCallbacksAreKeptInTheSession() {
        ScriptContext ctx = new ScriptContext("s");
        ctx.session = new SessionManager(RuntimeEnvironment.getApplication(), new ConfigStore(), new StateStore(),
                new Logger(), new SessionManagerTest.Sdk());
        ArrayList<Object> heard = new ArrayList<>();
        // The statement records the value bound to "data" in its scope each time the function
        // runs.
        Statement record = new Statement() {
            public ScriptValue doExecute(VariableScope scope, ScriptContext context) {
                heard.add(scope.lookup("data"));
                return null;
            }
        };
        ScriptFunction function = new ScriptFunction(Collections.singletonList("data"), Collections.singletonList(record));
        // The function is stored as the global "tap". invokeEvent finds it by the first argument
        // and binds the next one to the "data" parameter.
        ctx.globals.assign(function, "tap");
        JSONObject data = new JSONObject();
        SdkHelpers.invokeEvent(ctx, new ArrayList<>(Arrays.asList("tap", data)));
        assertEquals(Collections.singletonList(data), heard);

        SdkHelpers.registerCallback(ctx, ctx.globals, new ArrayList<>(Collections.singletonList(function)));
        // registerCallback adds a listener holding the function to the session's stateStore.
        assertSame(function, ctx.session.stateStore.listeners.get(0).function);
        // getContext returns the application the SessionManager was built with.
        assertSame(RuntimeEnvironment.getApplication(), SdkHelpers.getContext(ctx));
        assertEquals("2.1", SdkHelpers.getDeviceId(ctx));
    }
}
