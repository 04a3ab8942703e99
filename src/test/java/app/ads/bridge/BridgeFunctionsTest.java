package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import anasheed.islamiya.app.App;
import anasheed.islamiya.app.MainActivity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/** The script functions on views, players, proxies, closures and WebViews, and how WebView clients are found. */
@RunWith(RobolectricTestRunner.class)
public class BridgeFunctionsTest {
    final BridgeFunctions bridge = new BridgeFunctions(17);
    final ScriptContext context = new ScriptContext("bridge");
    final List<Object> calls = new ArrayList<>();
    final Looper background = ThreadUtils.backgroundHandler.getLooper();

    static ArrayList args(Object... values) {
        return new ArrayList(Arrays.asList(values));
    }

    @After
    public void restore() {
        AdSession.getInstance().closed = false;
        shadowOf(background).idle();
        JSONObject remote = (JSONObject) SdkCore.getInstance().remoteConfig.data;
        remote.remove("");
        ((SearchSettings) SdkCore.getInstance().remoteConfig.settings).json.remove("");
        WebViewClientFactory.initPending = true;
    }

    @Test
    public void clickAndTouchListenersWrapTheViewAndRunTheScriptDirectlyOrInTheBackground() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertNull(BridgeFunctions.getOnClickListener(args(view)));
        assertNull(BridgeFunctions.getTouchListener(args(view)));
        BridgeFunctions.setTouchListener(args(view, (TouchListener) (w, v, e) -> calls.add("touch " + (v == view)), true));
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(List.of("touch true"), calls);

        shadowOf(background).pause();
        BridgeFunctions.setClickListener(args(view, (ClickTarget) (w, v) ->
                calls.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "background")));
        assertTrue(shadowOf(view).getOnClickListener() instanceof ClickListenerWrapper);
        view.performClick();
        assertEquals(1, calls.size());
        shadowOf(background).idle();
        assertEquals(List.of("touch true", "background"), calls);
    }

    @Test
    public void playerListenersGoThroughTheHooksWhichLogAndLeaveThePlayerWhileFieldNamesAreHidden() {
        MediaPlayer player = new MediaPlayer();
        ShadowLog.clear();
        BridgeFunctions.setPlayerPreparedListener(args(player, (SeekCompleteCallback) (w, mp) -> calls.add("seek")));
        BridgeFunctions.setPlayerStartListener(args(player, (CompletionCallback) (w, mp) -> calls.add("done"), true));
        assertFalse(ShadowLog.getLogsForTag(ViewListenerHooks.logTag).isEmpty());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void proxyTellsTheScriptThenRunsTheTargetAndUnwraps() {
        ScriptCoreTest.Step body = new ScriptCoreTest.Step(null, null);
        context.globals.assign(new ScriptFunction(Arrays.asList("proxy", "method"), Collections.singletonList(body)), "Runnable");
        Runnable target = () -> calls.add("target");
        Runnable proxy = (Runnable) bridge.createProxy(context, args(Runnable.class, target));
        proxy.run();
        assertEquals("run", body.ranIn.lookup("method"));
        assertSame(proxy, body.ranIn.lookup("proxy"));
        assertEquals(List.of("target"), calls);
        assertTrue(BridgeFunctions.isProxy(args(proxy)));
        assertFalse(BridgeFunctions.isProxy(args(target)));
        assertSame(target, BridgeFunctions.unwrapProxy(args(proxy)));
    }

    @Test
    public void closuresRunTheirFunctionWithThemselvesFirstAndTheGivenArguments() {
        ScriptCoreTest.Step body = new ScriptCoreTest.Step(true, null);
        ScriptFunction function = new ScriptFunction(Arrays.asList("self", "wrapper", "view", "event", "extra"),
                Collections.singletonList(body));
        ScriptTouchListener renderer = bridge.createRenderer(context, context.globals, args(function, List.of("x")));
        View view = new View(RuntimeEnvironment.getApplication());
        assertTrue(renderer.onTouch(null, view, null));
        assertSame(renderer, body.ranIn.lookup("self"));
        assertSame(view, body.ranIn.lookup("view"));
        assertEquals("x", body.ranIn.lookup("extra"));
        assertNull(BridgeFunctions.createTrackerSession(context, context.globals, args((Object) null)));
    }

    @Test
    public void webViewHelperIsOnePerWebViewUntilClosedAndClearingResetsIt() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        AdState state = BridgeFunctions.getWebViewHelper(args(webView));
        assertSame(state, BridgeFunctions.getWebViewHelper(args(webView)));
        state.holder.attached = true;
        BridgeFunctions.clearWebView(args(state));
        assertFalse(state.holder.attached);
        BridgeFunctions.closeWebView(args(state));
        assertNotSame(state, BridgeFunctions.getWebViewHelper(args(webView)));
    }

    @Test
    public void theStartsScriptFallsToTheBridgeForCallsItsTargetLacksAndReportsUnknownOnes() {
        App app = (App) Robolectric.buildActivity(MainActivity.class).setup().get().getApplication();
        WebView webView = new WebView(app);
        app.script.globals.assign(webView, "webView");
        Expression target = new NamedReference("webView");
        Object helper = new MethodCall(target, "getWebViewHelper", null, new ArrayList<>()).evaluate(app.script.globals, app.script).value;
        assertSame(BridgeFunctions.getWebViewHelper(args(webView)), helper);
        ShadowLog.clear();
        assertNull(new MethodCall(target, "none", null, new ArrayList<>()).evaluate(app.script.globals, app.script).value);
        assertEquals(1, ShadowLog.getLogsForTag("app").size());
    }

    @Test
    public void registeredCallbacksJoinTheFrameLoopUntilRegisteredToLeave() {
        ShadowChoreographer.setPaused(true);
        AdSession.instance = null;
        Callback callback = () -> calls.add("frame");
        BridgeFunctions.registerInstance(args(callback));
        shadowOf(background).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(calls.contains("frame"));
        BridgeFunctions.registerInstanceLater(args(callback));
        shadowOf(background).idle();
        assertTrue(((HashMap) AdSession.getInstance().payload).isEmpty());
        assertFalse(AdSession.getInstance().closed);
    }

    @Test
    public void webViewClientsComeFromTheGetterOrElseFromTheSearchOrElseFail() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewClient client = new WebViewClient();
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        assertSame(client, BridgeFunctions.getWebViewClient(args(webView)));

        // The remote flag turns the getter off: the search finds the clients where the probe found its own.
        ((JSONObject) SdkCore.getInstance().remoteConfig.data).put("", false);
        JSONObject search = ((SearchSettings) SdkCore.getInstance().remoteConfig.settings).json;
        search.put("", new JSONArray(List.of("android.webkit.WebView", "org.robolectric.shadows.ShadowWebView")));
        WebViewClientFactory.initPending = true;
        assertSame(client, BridgeFunctions.getWebViewClient(args(webView)));
        assertSame(chromeClient, BridgeFunctions.getWebChromeClient(args(webView)));

        search.put("", new JSONArray(List.of("none.")));
        WebViewClientFactory.initPending = true;
        try {
            BridgeFunctions.getWebViewClient(args(webView));
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
