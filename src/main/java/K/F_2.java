package K;

import android.app.NotificationManager;
import android.content.Context;

/** The app's notifications: a removes one. */
public final class F_2 {
    private final NotificationManager manager;

    public F_2(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public void a(int id) {
        manager.cancel(id);
    }
}
