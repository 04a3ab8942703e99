package app.ads.bridge;

import android.view.MotionEvent;

public final class ConfigStore2 {
    public static void handleTouch(ConfigStore2 store, MotionEvent event) {
    }
}
