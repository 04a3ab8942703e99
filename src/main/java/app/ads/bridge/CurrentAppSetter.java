package app.ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class CurrentAppSetter implements ArgsFunction {

    public final UnityAdsBridge bridge;

    public CurrentAppSetter(UnityAdsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object apply(ArrayList args, ChannelAdapter callback) {
        Object app = args.get(0);
        bridge.getClass();
        WebViewApp.setCurrentApp((AppInstance) app);
        return null;
    }
}
