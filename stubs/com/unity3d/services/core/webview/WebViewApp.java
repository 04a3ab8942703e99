// Stand-in for Unity's web view app (an ad service, not rebuilt): the current one.
package com.unity3d.services.core.webview;

public class WebViewApp {
    public static WebViewApp currentApp;

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }
}
