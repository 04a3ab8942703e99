package anasheed.islamiya.app;

import ads_mobile_sdk.g03;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.TextView;
import broadcast.ActionBroadcastReceiver;
import broadcast.NetworkTypeMonitor;

public class MainActivity extends Activity {
    private ActionBroadcastReceiver networkReceiver;
    private ActionBroadcastReceiver screenReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkReceiver = new ActionBroadcastReceiver(new NetworkTypeMonitor(), 0);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (g03.d == null) {
            g03.d = new g03();
        }
        screenReceiver = new ActionBroadcastReceiver();
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, screen);
        TextView status = new TextView(this);
        status.setText(getString(R.string.app_name) + "\nReceivers: network type, screen on/off");
        setContentView(status);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkReceiver);
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }
}
