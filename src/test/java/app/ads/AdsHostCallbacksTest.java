/*
 * Tests ad-SDK callbacks in app.ads that share static state: the OMID viewability tracker and
 * session registry, a remote service connection, an APK checksum listener and a provider factory.
 * clearTracker resets the registry and tracker fields after each test because those statics
 * outlive a single test. Foreground state is faked through ActivityManager's running process list.
 * Window focus is dispatched by reflective calls to ViewTreeObserver's
 * dispatchOnWindowFocusChange.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads_mobile_sdk.OmidViewabilityTracker;
import ads_mobile_sdk.mk2;
import ads_mobile_sdk.PendingCall;
import ads_mobile_sdk.AdSessionEntry;
import ads_mobile_sdk.AdSessionRegistry;
import ads_mobile_sdk.OmidAdSession;
import ads_mobile_sdk.SdkLog;
import ads_mobile_sdk.RemoteServiceConnection;
import ads_mobile_sdk.vl3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApkChecksum;
import android.os.Process;
import android.os.RemoteException;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.google.android.gms.tasks.TaskCompletionSource;

import futures.PendingValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AdsHostCallbacksTest {
    @After
    public void clearTracker() {
        AdSessionRegistry.c = null;
        OmidViewabilityTracker.d.b = false;
        OmidViewabilityTracker.d.e = null;
    }

    /**
     * Replaces the whole process list with just this process, at foreground or cached importance.
     */
    private static void setForeground(Context context, boolean foreground) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    private static void focus(ViewTreeObserver observer, boolean focus) {
        ReflectionHelpers.callInstanceMethod(observer, "dispatchOnWindowFocusChange", ClassParameter.from(boolean.class, focus));
    }

    @Test
    public void windowFocusReportsForegroundChangesWhileStarted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView web = new WebView(activity);
        AdSessionRegistry.c = new AdSessionRegistry();
        AdSessionRegistry.c.a.add(new AdSessionEntry("s", new OmidAdSession("id1", web, 0)));
        OmidViewabilityTracker tracker = OmidViewabilityTracker.d;
        tracker.b = true;
        tracker.c = false;
        List<Boolean> seen = new ArrayList<>();
        tracker.e = (SeekCallback) seen::add;
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.addOnWindowFocusChangeListener(new WindowFocusListener());
        // With tracker.b set and the process in the foreground, a focus gain reports true once and
        // sends setState("foregrounded","id1") into the session's WebView. The focus loss that
        // follows adds nothing to seen.
        setForeground(activity, true);
        focus(observer, true);
        focus(observer, false);
        assertEquals(Collections.singletonList(true), seen);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("omidBridge.setState(\"foregrounded\",\"id1\")"));
        // Once b is cleared, a focus gain while in the background reports nothing and c stays
        // false.
        tracker.b = false;
        setForeground(activity, false);
        focus(observer, true);
        assertEquals(1, seen.size());
        assertEquals(false, tracker.c);
    }

    @Test
    public void binderDeathFailsEveryPendingCallAndTask() {
        // Two pending calls (one with no completion source) and one task are queued. binderDied
        // must fail both sources with the same RemoteException message and empty both lists
        // without failing on the null entry.
        RemoteServiceConnection holder = new RemoteServiceConnection(new SdkLog("Binder"), "svc");
        TaskCompletionSource call = new TaskCompletionSource();
        TaskCompletionSource task = new TaskCompletionSource();
        holder.d.add(new PendingCall(call));
        holder.d.add(new PendingCall(null));
        holder.e.add(task);
        new BinderDeathHandler(holder).binderDied();
        for (TaskCompletionSource source : Arrays.asList(call, task)) {
            Exception e = source.getTask().getException();
            assertTrue(e instanceof RemoteException);
            assertEquals("svc : Binder has died.", e.getMessage());
        }
        assertTrue(holder.d.isEmpty() && holder.e.isEmpty());
    }

    @Test
    public void checksumCallbackSendsFirstWholeSha256OrEmpty() {
        List<String> got = new ArrayList<>();
        // Four deliveries give four strings. The first is the bytes of the first type-8 checksum,
        // skipping the type-1 entry before it and the type-8 entry after it. The others are empty
        // strings for null, for a list with no type-8 entry, and for a list holding a non-checksum
        // object.
        ChecksumCallback callback = new ChecksumCallback(got::add);
        callback.onChecksumsReady(Arrays.asList(new ApkChecksum(null, 1, new byte[] {1}),
                new ApkChecksum(null, 8, new byte[] {(byte) 0xfb, (byte) 0xff}), new ApkChecksum(null, 8, new byte[] {0})));
        callback.onChecksumsReady(null);
        callback.onChecksumsReady(Collections.singletonList(new ApkChecksum(null, 2, new byte[] {1})));
        callback.onChecksumsReady(Collections.singletonList("not a checksum"));
        assertEquals(Arrays.asList("+/8=", "", "", ""), got);
    }

    @Test
    public void providerFactoryRefreshesForKindOneAndLoadsOtherwise() {
        PendingValue loaded = new PendingValue() { };
        PendingValue refreshed = new PendingValue() { };
        // mk2 is built from a loader supplier and a refresher supplier. ProviderFactory returns
        // the refresher's value for kind 1 and the loader's value for 0 or 5, whatever is passed
        // to apply.
        mk2 providers = new mk2(() -> (SessionLoader) () -> loaded, () -> (SessionRefresher) () -> refreshed);
        assertSame(refreshed, new ProviderFactory(providers, 1).apply(new vl3()));
        assertSame(loaded, new ProviderFactory(providers, 0).apply(true));
        assertSame(loaded, new ProviderFactory(providers, 5).apply(false));
    }
}
