package anasheed.islamiya.app;

import android.app.Application;
import app.ads.bridge.ActivityLifecycleTracker;
import app.ads.bridge.AdSettingsNetwork;
import app.ads.bridge.BridgeFunctions;
import app.ads.bridge.ConfigStore;
import app.ads.bridge.DataHolder;
import app.ads.bridge.Logger;
import app.ads.bridge.MediationConfig2;
import app.ads.bridge.ScriptContext;
import app.ads.bridge.SessionManager;
import app.ads.bridge.StateStore;
import app.cache.PluginHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class App extends Application {
    // The script that hears the launcher's activity events.
    public final ScriptContext script = new ScriptContext("app");
    // The SDK's sessions, over the app's script.
    public SessionManager sessions;
    // The script functions that hand the app's views, players and WebViews to the script.
    public final BridgeFunctions bridge = new BridgeFunctions(17);

    @Override
    public void onCreate() {
        super.onCreate();
        new PluginHandler().attach(this, null);
        sessions = new SessionManager(this, new ConfigStore(), new StateStore(), new Logger(), new AdSettingsNetwork().createFactory());
        // The script's own functions; none until a script is loaded.
        script.holder = new DataHolder(17, new MediationConfig2(new HashMap<>(), new HashMap<>(), new ArrayList<>(), new ArrayList<>(), null), null);
        sessions.entries.add(script);
        script.session = sessions;
        script.callHandler = bridge;
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(script,
                new ArrayList<>(Collections.singletonList(MainActivity.class.getName()))));
    }
}
