/*
 * Tests ChannelAdapter. Each of its constructors wraps a different delegate and forwards calls to
 * it: Flutter channels for platform views and text input, back events, editable text, content and
 * audio builders, window layout listeners, media load callbacks, a privacy dashboard response,
 * menus, context lookups, banner ads, event logging and slot tracking. Most tests build the
 * delegate from hand-written fakes that record what they receive, push one call through the
 * adapter and assert on what the fake saw. Channel replies are captured by the Reply fake.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.window.BackEvent;

import adbanner.BannerHandle;
import adload.LoadError;
import analytics.DashboardRequest;
import analytics.HttpTask;
import analytics.PrivacyDashboard;
import analytics.TaggedCallback;
import androidx.appcompat.widget.k_2;
import androidx.media.AudioAttributesImplApi21;
import android.support.v4.media.session.t_2;
import app.media.dash.DashSource;
import app.media.source.EventDispatcher;
import app.media.upstream.LoadRunner;
import app.media.upstream.LoadErrorPolicy;
import app.media.upstream.ParsingLoadable;
import app.media.upstream.StatsDataSource;
import banner.BannerAdState;
import banner.BannerEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import coroutine.ContextKey;
import editable.EditTextWatcher;
import editable.SpannableFactory;
import flow.ContextLookup;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import measurement.EventLogger;
import measurement.MeasurementHost;
import menu.MenuCallback;
import menu.MenuList;
import menu.SubMenuList;
import platformview.ViewsChannel;
import reply.ResizeReply;
import systemchannels.EditingState;
import systemchannels.InputConfiguration;
import systemchannels.TextInputChannel;
import systemchannels.ViewCreationRequest;
import systemchannels.ViewResizeRequest;
import systemchannels.ViewTouch;
import systemchannels.ViewsHandler;
import textwatch.EditTextBinding;
import windowlayout.ListenerSubscription;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {
    /**
     * Records whichever of the three result callbacks fires. An error keeps its code and message
     * but drops the details.
     */
    static final class Reply implements MethodChannel.Result {
        /**
         * Starts as "none" so that a reply that never arrives can be told apart from
         * success(null).
         */
        Object value = "none";
        String code;
        String message;
        boolean notImplemented;

        public void success(Object result) { value = result; }

        public void error(String errorCode, String errorMessage, Object details) { code = errorCode; message = errorMessage; }

        public void notImplemented() { notImplemented = true; }
    }

    static class Recorder implements WebCommandHandler {
        final ArrayList<String> events = new ArrayList<>();

        /**
         * Stores the callback name together with the JSON's url field, so each call leaves one
         * comparable string.
         */
        void record(String name, JSONObject json) { events.add(name + " " + json.optString("url")); }

        public void onFormSubmit(JSONObject j, WebView v, FormReply r, Object a) { record("onFormSubmit", j); }
        public void onResourceLoaded(JSONObject j, WebView v, ViewEventParams p, Object a) { record("onResourceLoaded", j); }
        public void onPageStarted(JSONObject j, View v, ViewEventParams p, Object a) { record("onPageStarted", j); }
        public void onScriptRun(JSONObject j, View v, Object a) { record("onScriptRun", j); }
        public void onViewUpdated(JSONObject j, WebView v, Object a) { record("onViewUpdated", j); }
        public void onPageFinished(JSONObject j, View v, Object a) { record("onPageFinished", j); }
        public void onPageLoaded(JSONObject j, WebView v, Object a) { record("onPageLoaded", j); }
        public void onUrlChanged(JSONObject j, WebView v, Object a) { record("onUrlChanged", j); }
    }

    /**
     * Hands one MethodCall straight to onMethodCall, with no messenger in between, and returns the
     * fake that caught the reply.
     */
    static Reply call(ChannelAdapter adapter, String method, Object arguments) {
        Reply reply = new Reply();
        adapter.onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    /**
     * Arguments must alternate between a String key and its value.
     */
    static Map<String, Object> map(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    /**
     * The other handler methods do nothing.
     */
    static final class Views implements ViewsHandler {
        ViewCreationRequest created;
        ViewTouch touch;
        long texture;
        boolean fail;

        public void createForPlatformViewLayer(ViewCreationRequest r) { created = r; }

        /**
         * Returns whatever texture id the test set, so the reply value can be checked against it.
         */
        public long createForTextureLayer(ViewCreationRequest r) { created = r; return texture; }

        public void offset(int id, double top, double left) {}

        /**
         * Sends the requested logical size straight back, so the resize reply shows what reached
         * the handler.
         */
        public void resize(ViewResizeRequest r, ResizeReply reply) { reply.run(r.newLogicalWidth, r.newLogicalHeight); }

        public void clearFocus(int id) {}

        public void synchronizeToNativeViewHierarchy(boolean yes) {}

        public void onTouch(ViewTouch t) { touch = t; }

        public void setDirection(int id, int direction) {}

        /**
         * Throws only when fail is set, which lets the test produce an error reply on demand.
         */
        public void dispose(int id) { if (fail) throw new IllegalStateException("no view " + id); }
    }

    @Test
    public void platformViewCallsReachTheViewsHandler() {
        ViewsChannel channel = new ViewsChannel();
        Views views = new Views();
        channel.handler = views;
        ChannelAdapter adapter = new ChannelAdapter(channel, 25);
        // A hybrid create goes to createForPlatformViewLayer and replies with null. The request it
        // records has display mode 3.
        assertNull(call(adapter, "create", map("id", 1, "viewType", "web", "direction", 0, "hybrid", true)).value);
        assertEquals(3, views.created.displayMode);
        Map<String, Object> texture = map("id", 2, "viewType", "web", "direction", 0, "width", 10.0, "height", 20.0);
        views.texture = 7;
        // Without hybrid but with a size, the create goes to the texture layer: the returned id 7
        // comes back as a Long and the display mode is 1.
        assertEquals(7L, call(adapter, "create", texture).value);
        assertEquals(1, views.created.displayMode);
        // A returned id of -2 makes the adapter fail an assertion.
        views.texture = -2;
        assertThrows(AssertionError.class, () -> call(adapter, "create", texture));
        // The same id with hybridFallback set replies null instead, and the request has display
        // mode 2.
        texture.put("hybridFallback", true);
        assertNull(call(adapter, "create", texture).value);
        assertEquals(2, views.created.displayMode);
        // The reply holds the width and height that the handler passed to its ResizeReply.
        assertEquals(map("width", 3.0, "height", 4.0), call(adapter, "resize", map("id", 2, "width", 3.0, "height", 4.0)).value);
        // Touch arguments are positional. The last of the 16 elements, 15, ends up as
        // motionEventId widened to long.
        List<Object> touch = new ArrayList<>(Arrays.asList(2, 1, 2, 0, 1, null, null, 0, 0, 1.0, 1.0, 0, 0, 0, 0, 15));
        call(adapter, "touch", touch);
        assertEquals(15L, views.touch.motionEventId);
        // An exception thrown by the handler becomes an error reply with code "error" and a
        // message that contains the exception text.
        views.fail = true;
        Reply failed = call(adapter, "dispose", map("id", 2));
        assertEquals("error", failed.code);
        assertTrue(failed.message.contains("no view 2"));
        assertTrue(call(adapter, "unknown", null).notImplemented);
        // With no handler attached, dispose sends no reply at all, so the value stays "none".
        channel.handler = null;
        assertEquals("none", call(adapter, "dispose", map("id", 2)).value);
    }

    static final class TextInput implements TextInputChannel.TextInputMethodHandler {
        /**
         * Starts at -1, so it shows whether setClient was ever reached.
         */
        int clientId = -1;
        InputConfiguration configuration;
        double[] transform;
        Bundle data;
        boolean shown;

        public void show() { shown = true; }
        public void hide() {}
        public void requestAutofill() {}
        public void finishAutofillContext(boolean shouldSave) {}
        public void setClient(int id, InputConfiguration c) { clientId = id; configuration = c; }
        public void setPlatformViewClient(int id, boolean usesVirtualDisplay) {}
        public void setEditableSizeAndTransform(double w, double h, double[] t) { transform = t; }
        public void setEditingState(EditingState state) {}
        public void clearClient() {}
        public void sendAppPrivateCommand(String action, Bundle bundle) { data = bundle; }
    }

    @Test
    public void textInputCallsReachTheTextInputHandler() throws Exception {
        TextInputChannel channel = new TextInputChannel();
        TextInput input = new TextInput();
        channel.handler = input;
        ChannelAdapter adapter = new ChannelAdapter(channel, 0);
        JSONObject config = new JSONObject("{\"inputType\":{\"name\":\"TextInputType.number\"},\"inputAction\":\"done\"}");
        // The input type is given by its name. A known name stores client id 3 and that name.
        assertNull(call(adapter, "TextInput.setClient", new JSONArray().put(3).put(config)).value);
        assertEquals(3, input.clientId);
        assertEquals("TextInputType.number", input.configuration.inputType);
        // An unknown type name is answered with an error naming it. The client id stays 3, so the
        // handler was never called.
        config.getJSONObject("inputType").put("name", "TextInputType.nothing");
        assertEquals("No such TextInputType: TextInputType.nothing",
                call(adapter, "TextInput.setClient", new JSONArray().put(4).put(config)).message);
        assertEquals(3, input.clientId);
        // An empty editing state fails to parse and is answered with code "error".
        assertEquals("error", call(adapter, "TextInput.setEditingState", new JSONObject()).code);
        // A transform of 15 numbers is refused with an error. Adding a sixteenth lets the call
        // through, and index 15 then holds 15.0.
        JSONArray transform = new JSONArray();
        for (int i = 0; i < 15; i++) transform.put(i);
        JSONObject size = new JSONObject().put("width", 1).put("height", 2).put("transform", transform);
        assertEquals("error", call(adapter, "TextInput.setEditableSizeAndTransform", size).code);
        transform.put(15);
        call(adapter, "TextInput.setEditableSizeAndTransform", size);
        assertEquals(15.0, input.transform[15], 0);
        // The command's data string reaches the handler's Bundle under the key "data".
        call(adapter, "TextInput.sendAppPrivateCommand", new JSONObject().put("action", "a").put("data", "d"));
        assertEquals("d", input.data.getString("data"));
        call(adapter, "TextInput.show", null);
        assertTrue(input.shown);
        assertTrue(call(adapter, "TextInput.other", null).notImplemented);
    }

    @Test
    public void startServesTheSystemChannels() {
        // Setting up the main activity serves the system channels on its messenger. A back-gesture
        // start replies with null success.
        DartExecutor messenger = Robolectric.buildActivity(anasheed.islamiya.app.MainActivity.class).setup().get().messenger;
        Reply back = new Reply();
        new MethodChannel(messenger, "flutter/backgesture").invokeMethod("startBackGesture", null, back);
        assertNull(back.value);
        Reply views = new Reply();
        // Platform-view dispose sends no reply here, leaving "none".
        new MethodChannel(messenger, "flutter/platform_views").invokeMethod("dispose", map("id", 1), views);
        assertEquals("none", views.value);
        // Setup also registers the activity with the current-activity tracker.
        assertTrue(CurrentActivityTracker.getInstance().getCurrentActivity() instanceof anasheed.islamiya.app.MainActivity);
    }

    @Test
    public void backEventMapDropsANaNTouch() {
        // x and y become a two-element touchOffset list, and progress and swipe edge are copied as
        // given.
        Map<String, Object> map = ChannelAdapter.backEventToMap(new BackEvent(1f, 2f, 0.5f, BackEvent.EDGE_RIGHT));
        assertEquals(Arrays.asList(1f, 2f), map.get("touchOffset"));
        assertEquals(0.5f, map.get("progress"));
        assertEquals(BackEvent.EDGE_RIGHT, map.get("swipeEdge"));
        // A NaN coordinate leaves touchOffset out of the map entirely.
        assertNull(ChannelAdapter.backEventToMap(new BackEvent(Float.NaN, 2f, 0f, 0)).get("touchOffset"));
    }

    @Test
    public void editTextsShareOneEditableFactory() {
        EditText first = new EditText(RuntimeEnvironment.getApplication());
        // The binding keeps the first EditText and an EditTextWatcher.
        EditTextBinding binding = (EditTextBinding) new ChannelAdapter(first).delegate;
        SpannableFactory factory = SpannableFactory.instance;
        new ChannelAdapter(new EditText(RuntimeEnvironment.getApplication()));
        // Wrapping a second EditText leaves SpannableFactory.instance unchanged, so every binding
        // shares one static factory.
        assertSame(factory, SpannableFactory.instance);
        assertSame(first, binding.editText);
        assertTrue(binding.watcher instanceof EditTextWatcher);
        // The factory has found the platform's DynamicLayout change-watcher class by name.
        assertEquals("android.text.DynamicLayout$ChangeWatcher", SpannableFactory.watcherClass.getName());
    }

    @Test
    public void contentAndAudioBuilders() {
        // Built from a clip and its source, the adapter then takes flags and a link URI, and the
        // built ContentInfo reports both.
        ChannelAdapter content = new ChannelAdapter(ClipData.newPlainText("l", "hi"), ContentInfo.SOURCE_CLIPBOARD);
        content.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        content.setLinkUri(Uri.parse("https://example.org"));
        ContentInfo info = content.build().holder.content;
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals("https://example.org", info.getLinkUri().toString());
        // Asked for usage 16, the built attributes report usage 12, so the requested value is
        // translated before it is stored.
        AudioAttributesImplApi21 audio = (AudioAttributesImplApi21) new ChannelAdapter(3).setUsageCompat(16).createAudioAttributes();
        assertEquals(12, audio.mAudioAttributes.getUsage());
    }

    /**
     * Public, with the method names the adapter looks up. The subscription's removeMethod is found
     * by its name. The component keeps the last consumer it was given.
     */
    public static final class LayoutComponent {
        Consumer<Object> listener;

        public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> consumer) { listener = consumer; }

        public void removeWindowLayoutInfoListener(Consumer<Object> consumer) {}
    }

    @Test
    public void windowLayoutListenerIsAConsumerProxy() {
        LayoutComponent component = new LayoutComponent();
        List<Object> received = new ArrayList<>();
        ChannelAdapter adapter = new ChannelAdapter(getClass().getClassLoader(), 0);
        // Registration hands the component a listener that forwards each accept call to the given
        // callback, here received::add.
        ListenerSubscription subscription = adapter.registerWindowLayoutListener(component,
                JvmClassMappingKt.getKotlinClass(String.class), Robolectric.buildActivity(Activity.class).get(), received::add);
        component.listener.accept("layout");
        assertEquals(Arrays.asList("layout"), received);
        // The subscription keeps the same listener object and the remove method, which is what is
        // needed to unregister later.
        assertSame(component.listener, subscription.listener);
        assertEquals("removeWindowLayoutInfoListener", subscription.removeMethod.getName());
    }

    @Test
    public void timeOffsetLoadEvents() {
        EventDispatcher events = new EventDispatcher();
        DashSource source = new DashSource(events, new LoadErrorPolicy(3));
        ChannelAdapter adapter = new ChannelAdapter(source, 23);
        ParsingLoadable loadable = new ParsingLoadable(new StatsDataSource(), 5);
        // The time offset is the loaded result minus the second argument to onLoadCompleted:
        // 1_000_500 - 500 = 1_000_000.
        loadable.result = 1_000_500L;
        adapter.onLoadCompleted(loadable, 500, 0);
        assertEquals(1_000_000L, source.timeOffsetMs);
        // A load error returns DONT_RETRY and raises manifestPasses to 2.
        assertSame(LoadRunner.DONT_RETRY, adapter.onLoadError(loadable, new IOException("down"), 1));
        assertEquals(2, source.manifestPasses);
        // A cancel changes neither manifestPasses nor the offset.
        adapter.onLoadCanceled(loadable, 0, 0, false);
        assertEquals(2, source.manifestPasses);
        // Each callback reports one event tagged with the loadable's id, 5, in call order. The
        // error entry also carries the exception message.
        assertEquals(Arrays.asList("completed 5", "error 5 down true", "canceled 5"), events.reported);
        assertEquals(1_000_000L, source.timeOffsetMs);
    }

    @Test
    public void privacyDashboardOpensOnlyOnAGoodResponse() {
        TaggedCallback callback = new TaggedCallback(1, false);
        ChannelAdapter adapter = new ChannelAdapter(new DashboardRequest(new PrivacyDashboard(callback)), 0);
        HttpTask task = new HttpTask();
        task.responseCode = 200;
        PrivacyDashboard.opened = null;
        // A 200 response with a session id and expiry opens the dashboard with those values and
        // the original callback.
        adapter.onPrivacyDashboardResponse(task, "{\"device_session_id\":\"s1\",\"expires_in\":60}");
        assertEquals("s1", PrivacyDashboard.opened.sessionId);
        assertEquals(60, PrivacyDashboard.opened.expiresIn);
        assertSame(callback, PrivacyDashboard.opened.callback);
        PrivacyDashboard.opened = null;
        // An empty JSON body, and a 404 with a valid body, both leave opened null.
        adapter.onPrivacyDashboardResponse(task, "{}");
        task.responseCode = 404;
        adapter.onPrivacyDashboardResponse(task, "{\"device_session_id\":\"s1\",\"expires_in\":60}");
        assertNull(PrivacyDashboard.opened);
    }

    static final class Menus implements MenuCallback {
        MenuList closed;

        public boolean onSubMenuSelected(MenuList menu) { return true; }

        public void onMenuClosed(MenuList menu, boolean all) { closed = menu; }
    }

    @Test
    public void menuEventsGoToThePresenterCallback() {
        k_2 presenter = new k_2();
        MenuList root = new MenuList();
        presenter.c = root;
        Menus callback = new Menus();
        presenter.e = callback;
        ChannelAdapter adapter = new ChannelAdapter(presenter, 0);
        SubMenuList sub = new SubMenuList(new SubMenuList(root, null), new RoboMenuItem());
        // Selecting the root menu itself returns false. A submenu is handed to the callback, which
        // answers true.
        assertFalse(adapter.onSubMenuSelected(root));
        assertTrue(adapter.onSubMenuSelected(sub));
        // Closing a submenu two levels below the root marks the root closed and passes the submenu
        // itself to the callback.
        adapter.onMenuClosed(sub, true);
        assertTrue(root.closed);
        assertSame(sub, callback.closed);
    }

    @Test
    public void countIfAbsentCountsMissingKeys() {
        ContextLookup lookup = new ContextLookup();
        ContextKey key = new ContextKey();
        ChannelAdapter adapter = new ChannelAdapter(lookup, 0);
        // A key missing from the lookup adds one to the count, so 2 becomes 3. Once the key is
        // present, 2 stays 2.
        assertEquals(3, adapter.countIfAbsent(key, null, 2));
        lookup.elements.put(key, "v");
        assertEquals(2, adapter.countIfAbsent(key, null, 2));
    }

    static final class Banner implements BannerHandle {
        BannerEventCallback callback;

        public void setAdEventCallback(BannerEventCallback c) { callback = c; }
    }

    @Test
    public void bannerLoadNeedsAnActivity() {
        t_2 holder = new t_2(Robolectric.buildActivity(Activity.class).get());
        AdView adView = new AdView();
        BannerAdState state = new BannerAdState(4, holder, adView);
        ChannelAdapter adapter = new ChannelAdapter(state, 0);
        Banner ad = new Banner();
        // A loaded ad is stored in the state and in adView.a, gets a callback carrying ad id 4,
        // and raises loadedCount to 1.
        adapter.onAdLoaded(ad);
        assertSame(ad, state.bannerAd);
        assertSame(ad, adView.a);
        assertEquals(4, ad.callback.adId);
        assertEquals(1, state.loadedCount);
        // A load failure clears the stored ad.
        adapter.onAdFailedToLoad(new LoadError());
        assertNull(state.bannerAd);
        // After holder.a is set to null, the next load is dropped: no ad is stored and loadedCount
        // stays at 1.
        holder.a = null;
        adapter.onAdLoaded(new Banner());
        assertNull(state.bannerAd);
        assertEquals(1, state.loadedCount);
    }

    @Test
    public void onlyAnEmptyEventNameIsLogged() {
        MeasurementHost host = new MeasurementHost();
        host.clock = new Object();
        EventLogger logger = new EventLogger(host);
        ChannelAdapter adapter = new ChannelAdapter(logger, 0);
        // An empty event name is logged once, with "auto" and "_err" as its first two fields.
        adapter.onLogEvent("", null, null);
        assertEquals("auto", logger.logged.get(0)[0]);
        assertEquals("_err", logger.logged.get(0)[1]);
        // A non-empty name throws IllegalStateException here and adds no log entry.
        assertThrows(IllegalStateException.class, () -> adapter.onLogEvent("purchase", null, null));
        assertEquals(1, logger.logged.size());
    }

    @Test
    public void slotsAndEmptyResult() {
        ChannelAdapter adapter = new ChannelAdapter(7);
        adapter.updateState(1, true);
        adapter.updateState(0, false);
        // Each updateState call sets the slot at its index to the given flag, so slot 1 true and
        // slot 0 false read as false, true.
        assertTrue(Arrays.equals(new boolean[] {false, true}, ((counter.SlotTracker) adapter.delegate).marked));
    }
}
