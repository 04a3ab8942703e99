package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoadTask extends Task2 {

    public final ActivityMonitor owner;

    public ClassLoadTask(ActivityMonitor activityMonitor) {
        this.owner = activityMonitor;
    }

    @Override
    public final void run() {
        ActivityMonitor owner = this.owner;
        try {
            owner.targetClass = Class.forName(owner.settings.className);
            ThreadUtils.runOnUiThread(new ClassInitTask(this));
        } catch (ClassNotFoundException e) {
            String tag = StringFog.decrypt("", "");
            ErrorLog.log(tag, StringFog.decrypt("", "") + owner.settings.className + StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }
}
