/*
 * An empty parameter type for web view events; WebViewState passes null where one is expected.
 */
package app.ads.bridge;

public class ViewEventParams {
}
