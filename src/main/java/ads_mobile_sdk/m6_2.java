package ads_mobile_sdk;

import android.app.ActivityManager;
import android.webkit.WebView;

/**
 * Follows whether the app is in the foreground (c) and, while started (b), tells the ad sessions
 * and the listener e of each change.
 */
public class m6_2 {
    public static final m6_2 d = new m6_2();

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
        for (q6_2 session : registry.a) {
            s6_2 adSession = session.d;
            bw2.a$2.a((WebView) adSession.b.get(), "setState", foreground ? "foregrounded" : "backgrounded", adSession.a);
        }
    }
}
