package anasheed.islamiya.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.ads.bridge.ActivityManager2;
import app.ads.bridge.ChannelAdapter;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import platformview.ViewsChannel;
import systemchannels.TextInputChannel;

public class MainActivity extends Activity {
    // The Flutter engine's messenger and the system channels the app serves on it.
    public final DartExecutor messenger = new DartExecutor();
    public final TextInputChannel textInputChannel = new TextInputChannel();
    public final ViewsChannel viewsChannel = new ViewsChannel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplication().registerActivityLifecycleCallbacks(ActivityManager2.getInstance());
        new MethodChannel(messenger, "flutter/textinput").setMethodCallHandler(new ChannelAdapter(textInputChannel, 0));
        new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler(new ChannelAdapter(viewsChannel, 25));
        new ChannelAdapter(messenger);
        TextView status = new TextView(this);
        status.setText(getString(R.string.app_name)
                + "\nchannels: flutter/textinput, flutter/platform_views, flutter/backgesture");
        setContentView(status);
    }
}
