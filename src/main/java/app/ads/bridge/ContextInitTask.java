/*
 * When run, refreshes DeviceInfoCollector's screen size from the activity's application context
 * while holding the DeviceInfoCollector class lock, so it cannot overlap other code synchronized
 * on that class; a null activity does nothing.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;

public final class ContextInitTask extends UncheckedTask {

    public final Activity activity;

    public ContextInitTask(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Context context = this.activity;
        synchronized (DeviceInfoCollector.class) {
            if (context != null) {
                DeviceInfoCollector.updateScreenSize(context.getApplicationContext());
            }
        }
    }
}
