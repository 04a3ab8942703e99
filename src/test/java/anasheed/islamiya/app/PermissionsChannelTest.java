/*
 * Drives the permission handler of MainActivity by invoking methods on a second MethodChannel over
 * the activity's own messenger, with each reply captured in an Answer. Requests that need a system
 * dialog or settings screen answer only after the test feeds the result back. So each such test
 * checks the pending state, delivers the result, then reads the same Answer.
 */
package anasheed.islamiya.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.PackageManager;
import io.flutter.plugin.common.MethodChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The permission methods, called by the host over the launcher's channel. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsChannelTest {
    private MainActivity activity;
    private MethodChannel host;

    /** What one call answered: the value, the error code, or "notImplemented". */
    private static final class Answer implements MethodChannel.Result {
        Object value;
        String error;
        /**
         * Counted on every reply, so a test can tell a pending call (0) from one that answered
         * null, and a second reply would show up here.
         */
        int replies;

        @Override
        public void success(Object result) {
            value = result;
            replies++;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            error = errorCode;
            replies++;
        }

        @Override
        public void notImplemented() {
            error = "notImplemented";
            replies++;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built on activity.messenger so that invokeMethod reaches the handler MainActivity
        // registered for this channel.
        host = new MethodChannel(activity.messenger, MainActivity.PERMISSIONS_CHANNEL);
    }

    private Answer call(String method, Object arguments) {
        Answer answer = new Answer();
        host.invokeMethod(method, arguments, answer);
        return answer;
    }

    @Test
    public void runtimePermissionIsAskedAndItsResultAnswered() {
        // Permission 1 starts at status 0, and requesting it asks for CAMERA with request code 24,
        // which leaves the Answer without a reply.
        assertEquals(0, call("checkPermissionStatus", 1).value);
        Answer answer = call("requestPermissions", Arrays.asList(1));
        assertEquals(0, answer.replies);
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(24, request.requestCode);
        assertArrayEquals(new String[] {"android.permission.CAMERA"}, request.requestedPermissions);
        // A second request while the first is pending is refused at once with this error code.
        assertEquals("PermissionHandler.PermissionManager", call("requestPermissions", Arrays.asList(1)).error);

        Shadows.shadowOf(activity).grantPermissions("android.permission.CAMERA");
        // Delivering the result for code 24 completes the first Answer with a map from permission
        // to status, {1=1}.
        activity.onRequestPermissionsResult(24, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Collections.singletonMap(1, 1), answer.value);
        assertEquals(1, call("checkPermissionStatus", 1).value);
    }

    @Test
    public void settingsPermissionOpensItsScreenAndUndeclaredOnesAnswerAtOnce() {
        // Asking for 23 opens the overlay settings screen, and the whole reply waits for that
        // screen to return. 7 is then reported in the same map with 0.
        Answer answer = call("requestPermissions", Arrays.asList(23, 7));
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", intent.getAction());
        assertNull(answer.value);
        Shadows.shadowOf(activity).receiveResult(intent, 0, null);
        Map<Integer, Integer> expected = new HashMap<>();
        expected.put(7, 0);
        expected.put(23, 0);
        assertEquals(expected, answer.value);

        // Permission 21 answers 1 immediately, with no dialog or screen.
        assertEquals(Collections.singletonMap(21, 1), call("requestPermissions", Arrays.asList(21)).value);
    }

    @Test
    public void servicesRationaleSettingsAndUnknownMethods() {
        // Service 16 reports 1, while 8 and the unrecognised 99 both report 2.
        assertEquals(1, call("checkServiceStatus", 16).value);
        assertEquals(2, call("checkServiceStatus", 8).value);
        assertEquals(2, call("checkServiceStatus", 99).value);
        assertEquals(false, call("shouldShowRequestPermissionRationale", 7).value);
        assertEquals(false, call("shouldShowRequestPermissionRationale", 1).value);
        // openAppSettings answers true, and the application details screen is recorded as started
        // on the Application.
        assertEquals(true, call("openAppSettings", null).value);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
            Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        assertEquals("notImplemented", call("unknown", null).error);
    }
}
