package anasheed.islamiya.app;

import android.app.Application;
import app.cache.PluginHandler;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new PluginHandler().attach(this, null);
    }
}
