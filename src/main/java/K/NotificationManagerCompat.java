/*
 * Fetches the system NotificationManager once at construction; a cancels the notification posted
 * under the given id.
 */
package K;

import android.app.NotificationManager;
import android.content.Context;

/** The app's notifications: a removes one. */
public final class NotificationManagerCompat {
    private final NotificationManager manager;

    public NotificationManagerCompat(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public void a(int id) {
        manager.cancel(id);
    }
}
