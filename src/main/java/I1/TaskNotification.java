package I1;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** A task's notification: the task a and its configuration b, null when the task has none. */
public final class TaskNotification {
    public final Context c;
    public final Task a;
    public final NotificationConfig b;

    public TaskNotification(Context context, Task task, String notificationConfig) {
        c = context;
        a = task;
        try {
            b = notificationConfig == null ? null : new NotificationConfig(new JSONObject(notificationConfig));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
