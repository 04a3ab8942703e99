package ads_mobile_sdk;

import android.os.AsyncTask;

import app.cache.SecureFileStore;

/**
 * A task that updates the ad sessions' view hierarchy; b keeps the last one sent.
 */
public abstract class v52 extends AsyncTask {
    public final SecureFileStore b;

    public v52(SecureFileStore b) {
        this.b = b;
    }

    public void onPostExecute(String json) {
    }
}
