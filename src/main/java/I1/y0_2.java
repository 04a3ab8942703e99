package I1;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** A task's notification: the task a and its configuration b, null when the task has none. */
public final class y0_2 {
    public final Context c;
    public final I1_2 a;
    public final R0_2 b;

    public y0_2(Context context, I1_2 task, String notificationConfig) {
        c = context;
        a = task;
        try {
            b = notificationConfig == null ? null : new R0_2(new JSONObject(notificationConfig));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
