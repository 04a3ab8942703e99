// Stand-in for the GMA SDK's ad activity (type only) (an ad service, not rebuilt).
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
