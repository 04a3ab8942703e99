/*
 * Climbs from a WebView through each parent that is a View and returns the topmost one. That is
 * the WebView itself when its parent is null or not a View.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

public final class RootViewFinder extends AdBridge {

    @Override
    public final Object findRootView(WebView view) {
        View current = view;
        while (current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current;
    }
}
