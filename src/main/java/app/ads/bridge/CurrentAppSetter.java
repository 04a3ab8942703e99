/*
 * Casts argument 0 to a Unity WebViewApp and sets it as the static current app, replacing the
 * previous one for all callers. It returns null.
 */
package app.ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class CurrentAppSetter implements ArgsFunction {

    public final UnityAdsAdapter bridge;

    public CurrentAppSetter(UnityAdsAdapter bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        Object app = args.get(0);
        bridge.getClass();
        WebViewApp.setCurrentApp((WebViewApp) app);
        return null;
    }
}
