/*
 * Layout-change listener whose behaviour is picked by mode. Mode 0 collects WebViews for the
 * argument through a WebViewTracker and, when at least one is found, binds them and reports a load
 * for the first. Any other mode re-attaches through ViewTracker while SdkCore is not yet ready.
 * Errors in both branches are logged and not rethrown, so they do not escape into the layout pass.
 */
package app.ads.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
  public final int mode;
  public final Object target;
  public final Object argument;

  public LayoutChangeHandler(int mode, Object target, Object argument) {
    this.mode = mode;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    switch (mode) {
      case 0: {
        WebViewTracker tracker = (WebViewTracker) target;
        Object arg = argument;
        try {
          ArrayList results = new ArrayList();
          tracker.collectWebViews(arg, results);
          if (!results.isEmpty()) {
            View v = tracker.findView(arg);
            // It is detached only while the tracker setting is off, so with it on the handler
            // keeps firing on later layouts.
            if (v != null && !tracker.settings.enabled) {
              // remove the listener once a usable WebView exists
              v.removeOnLayoutChangeListener(this);
            }
            tracker.bindViews(arg, results);
            JSONObject json = new JSONObject();
            tracker.trackLoad(json, (WebView) results.get(0), arg);
          }
        } catch (Throwable t) {
          BridgeBase.logError(
              StringFog.decrypt("", ""),
              StringFog.decrypt("", ""),
              t,
              false
          );
        }
        break;
      }
      default: {
        SdkCore lock = SdkCore.getInstance();
        boolean ready;
        // ready is read inside a block synchronized on the SdkCore instance, so a value written
        // under that lock is seen here.
        synchronized (lock) {
          ready = lock.ready;
        }
        if (!ready) {
          try {
            ViewTracker.attach(
                (ViewTracker) target,
                (ViewGroup) argument,
                this
            );
          } catch (Throwable t) {
            BridgeBase.logError(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                t,
                false
            );
          }
        }
        break;
      }
    }
  }
}
