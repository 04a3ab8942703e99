package ads_mobile_sdk;

import android.app.ActivityManager;
import android.webkit.WebView;

/**
 * Follows whether the app is in the foreground (c) and, while started (b), tells the ad sessions
 * and the listener e of each change.
 */
public class OmidViewabilityTracker {
    public static final OmidViewabilityTracker d = new OmidViewabilityTracker();

    public boolean b;
    public boolean c;
    public Object e;

    public boolean a() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public void a(boolean foreground) {
        AdSessionRegistry registry = AdSessionRegistry.c;
        if (registry == null) {
            return;
        }
        for (AdSessionEntry session : registry.a) {
            OmidAdSession adSession = session.d;
            bw2.a$2.a((WebView) adSession.b.get(), "setState", foreground ? "foregrounded" : "backgrounded", adSession.a);
        }
    }
}
