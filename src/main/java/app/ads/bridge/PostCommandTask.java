/*
 * Holds a handler, a WebView and a command string. execute passes the WebView and command to
 * handleCommand, with null as the middle argument.
 */
package app.ads.bridge;

import android.webkit.WebView;

// Handles a command that a page posted, off the UI thread.
public final class PostCommandTask extends UncheckedTask {
    public final WebBridgeHandler handler;
    public final WebView webView;
    public final String command;
    public final boolean fromPage;

    public PostCommandTask(WebBridgeHandler handler, WebView webView, String command, boolean fromPage) {
        this.handler = handler;
        this.webView = webView;
        this.command = command;
        this.fromPage = fromPage;
    }

    @Override
    public void execute() {
        handler.handleCommand(webView, null, command);
    }
}
