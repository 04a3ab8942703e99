/*
 * Task that restores an ActivityTracker's flags from an activity's saved Bundle. Activities the
 * tracker does not track are skipped.
 */
package app.ads.bridge;

import android.app.Activity;
import android.os.Bundle;

// 從儲存的狀態中恢復追蹤狀態
public final
class SavedStateRestorer extends UncheckedTask
{
    public final ActivityTracker host;
    public final Activity activity;
    public final Bundle savedState;

    public
    SavedStateRestorer(ActivityTracker host, Activity activity, Bundle savedState)
    {
        this.host = host;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public
    void execute()
    {
        if (!ActivityTracker.isTracked(host, activity)) {
            return;
        }

        // Cleared first, so it ends true only when the Bundle holds true under stateKey.
        host.resumedFromState = false;

        if (savedState != null) {
            // An assignment inside the condition: savedFlag takes the stored boolean (false if the
            // key is missing), and resumedFromState follows it.
            if (host.savedFlag = savedState.getBoolean(ActivityTracker.stateKey)) {
                host.resumedFromState = true;
            }

            // Set whenever a Bundle exists, even if the stored flag was false. Without a Bundle it
            // is left as it was.
            host.stateRestored = true;
        }
        else {
            host.savedFlag = false;
        }
    }
}
