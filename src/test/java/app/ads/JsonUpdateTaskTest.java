package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import ads_mobile_sdk.AdSessionEntry;
import ads_mobile_sdk.AdSessionRegistry;
import ads_mobile_sdk.OmidAdSession;

import android.os.Looper;
import android.webkit.WebView;

import app.cache.SecureFileStore;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonUpdateTaskTest {
    private final HashSet<String> ids = new HashSet<>(Arrays.asList("a", "late"));
    private final WebView[] webs = new WebView[3];
    private OmidAdSession first;

    @Before
    public void openSessions() {
        AdSessionRegistry.c = new AdSessionRegistry();
        String[] names = {"a", "late", "other"};
        for (int i = 0; i < 3; i++) {
            webs[i] = new WebView(RuntimeEnvironment.getApplication());
            OmidAdSession session = new OmidAdSession("s" + i, webs[i], i == 1 ? 50 : 5);
            AdSessionRegistry.c.a.add(new AdSessionEntry(names[i], session));
        }
        first = AdSessionRegistry.c.a.get(0).d;
    }

    @After
    public void closeSessions() {
        AdSessionRegistry.c = null;
    }

    private void run(SecureFileStore store, String json, int mode) throws Exception {
        JsonUpdateTask task = new JsonUpdateTask(store, ids, new JSONObject(json), 10, mode);
        task.execute();
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String pushed(int i) {
        return shadowOf(webs[i]).getLastEvaluatedJavascript();
    }

    @Test
    public void modeZeroPushesOnceToEachAllowedSession() throws Exception {
        run(new SecureFileStore(), "{\"k\":1}", 0);
        assertEquals("if(window.omidBridge!==undefined){omidBridge.setNativeViewHierarchy(\"{\\\"k\\\":1}\",\"s0\")}", pushed(0));
        assertNull(pushed(1));
        assertNull(pushed(2));
        assertEquals(3, first.c);
        webs[0].evaluateJavascript("seen", null);
        run(new SecureFileStore(), "{\"k\":2}", 0);
        assertEquals("seen", pushed(0));
    }

    @Test
    public void otherModesStoreAndPushOnlyAChange() throws Exception {
        SecureFileStore store = new SecureFileStore();
        run(store, "{\"k\":[1,{\"x\":true}]}", 1);
        Object stored = store.primary;
        assertEquals(2, first.c);
        webs[0].evaluateJavascript("seen", null);
        run(store, "{\"k\":[1,{\"x\":true}]}", 1);
        assertSame(stored, store.primary);
        assertEquals("seen", pushed(0));
        run(store, "{\"k\":[1,{\"x\":false}]}", 1);
        assertEquals("{\"k\":[1,{\"x\":false}]}", store.primary.toString());
        assertEquals(true, pushed(0).contains("setNativeViewHierarchy"));
        assertNull(pushed(1));
    }
}
