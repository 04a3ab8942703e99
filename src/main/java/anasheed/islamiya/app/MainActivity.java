package anasheed.islamiya.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.cache.AppContext;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.context = getApplicationContext();
        TextView status = new TextView(this);
        status.setText(getString(R.string.app_name));
        setContentView(status);
    }
}
