package anasheed.islamiya.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads_mobile_sdk.g03;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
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

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(g03.d.b);
        assertTrue(activity.adQuality.config.initialized);
        App app = (App) activity.getApplication();
        assertTrue(app.sessions.entries.contains(app.script));
    }
}
