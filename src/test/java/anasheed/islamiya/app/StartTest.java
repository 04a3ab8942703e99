/*
 * Starts MainActivity under Robolectric and checks what startup leaves behind. That covers the
 * status TextView as the first child of the content view, the screen-state receiver, the
 * ad-quality config, the app's session list, and the single adapter table in the ErrorStore. The
 * status text is printed so a run shows what the launcher displays.
 */
package anasheed.islamiya.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads_mobile_sdk.ScreenState;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ads.bridge.CallableBase;
import app.ads.bridge.ErrorStore;
import app.ads.bridge.SdkHelpers;
import app.ads.bridge.SyncLock;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: brings the launcher Activity up and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherComesUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView status = (TextView) content.getChildAt(0);
        System.out.println("Started: " + status.getText());
        assertEquals(activity.getString(R.string.app_name), status.getText().toString().split("\n")[0]);

        // The broadcast is delivered through the main looper, so the looper is idled before
        // ScreenState.d.b is read.
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenState.d.b);
        assertTrue(activity.adQuality.config.initialized);
        App app = (App) activity.getApplication();
        assertTrue(app.sessions.entries.contains(app.script));
    }

    @Test
    public void startLoadsTheAdapterTablesThatListenersAreNotifiedThrough() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ErrorStore store = SyncLock.getInstance().store;
        assertTrue(store.errors.isEmpty());
        assertEquals(1, store.adapters.size());
        CallableBase table = (CallableBase) store.adapters.get("");
        // The table's handlers stay null until notifyListener is given a list naming its key,
        // which fills them in.
        assertNull(table.handlers);
        SdkHelpers.notifyListener(new ArrayList<>(List.of("")));
        assertNotNull(table.handlers);
        TextView status = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The status line ends with the count of adapter tables loaded.
        assertTrue(status.getText().toString().endsWith("adapter tables loaded: 1"));
    }
}
