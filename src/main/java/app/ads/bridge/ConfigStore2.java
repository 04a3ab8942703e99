package app.ads.bridge;

import android.view.MotionEvent;

public final class ConfigStore2 {
    public ConfigData lastTouch;

    public static void handleTouch(ConfigStore2 store, MotionEvent event) {
        TaskRunner.executeInExecutor(new TouchRecorder(store, MotionEvent.obtain(event)));
    }
}
