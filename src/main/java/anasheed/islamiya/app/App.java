package anasheed.islamiya.app;

import android.app.Application;
import app.ads.bridge.ActivityLifecycleTracker;
import app.ads.bridge.ScriptContext;
import app.cache.PluginHandler;

import java.util.ArrayList;
import java.util.Collections;

public class App extends Application {
    // The script that hears the launcher's activity events.
    public final ScriptContext script = new ScriptContext("app");

    @Override
    public void onCreate() {
        super.onCreate();
        new PluginHandler().attach(this, null);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(script,
                new ArrayList<>(Collections.singletonList(MainActivity.class.getName()))));
    }
}
