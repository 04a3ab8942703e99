// Stand-in for the URL launcher plug-in's in-app web view Activity: a plain Activity.
package io.flutter.plugins.urllauncher;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
