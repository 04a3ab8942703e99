package anasheed.islamiya.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import app.cache.PluginHandler;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class MainActivity extends Activity {
    public static final String PERMISSIONS_CHANNEL = "anasheed.islamiya.app/permissions";
    public final BinaryMessenger messenger = new DartExecutor();
    private H1.c_2 permissionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionManager = new H1.c_2(this);
        permissionManager.c = this;
        new MethodChannel(messenger, PERMISSIONS_CHANNEL)
            .setMethodCallHandler(new PluginHandler(this, permissionManager, false));
        TextView status = new TextView(this);
        status.setText(getString(R.string.app_name) + "\npermissions channel: " + PERMISSIONS_CHANNEL);
        setContentView(status);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        permissionManager.onActivityResult(requestCode, resultCode, data);
    }
}
