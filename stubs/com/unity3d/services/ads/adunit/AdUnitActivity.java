// Stand-in for Unity Ads' ad unit activity (type only) (an ad service, not rebuilt).
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
