/*
 * Loads the class named in the tracker's settings, stores it on the tracker, and then posts
 * ClassInitTask to the UI thread.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoadTask extends UncheckedTask {

    public final ActivityTracker owner;

    public ClassLoadTask(ActivityTracker activityMonitor) {
        this.owner = activityMonitor;
    }

    @Override
    public final void run() {
        ActivityTracker owner = this.owner;
        try {
            // targetClass is assigned before ClassInitTask is posted, so that task sees the loaded
            // class.
            owner.targetClass = Class.forName(owner.settings.name);
            ThreadUtils.runOnUiThread(new ClassInitTask(this));
        } catch (ClassNotFoundException e) {
            String tag = StringFog.decrypt("", "");
            ErrorLog.log(tag, StringFog.decrypt("", "") + owner.settings.name + StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }
}
