package app.ads.bridge;

import android.app.Activity;
import android.os.Bundle;

// 從儲存的狀態中恢復追蹤狀態
public final
class SavedStateRestorer extends Task2
{
    public final ActivityStateTracker host;
    public final Activity activity;
    public final Bundle savedState;

    public
    SavedStateRestorer(ActivityStateTracker host, Activity activity, Bundle savedState)
    {
        this.host = host;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public
    void execute()
    {
        if (!ActivityStateTracker.isTracked(host, activity)) {
            return;
        }

        host.resumedFromState = false;

        if (savedState != null) {
            if (host.savedFlag = savedState.getBoolean(ActivityStateTracker.stateKey)) {
                host.resumedFromState = true;
            }

            host.stateRestored = true;
        }
        else {
            host.savedFlag = false;
        }
    }
}
