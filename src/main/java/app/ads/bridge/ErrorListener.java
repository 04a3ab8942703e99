/*
 * Holds a kind code plus an optional FlutterLoader and Session callback. getInstance lazily
 * creates one shared instance with kind 0, under the class lock.
 */
package app.ads.bridge;

import loader.FlutterLoader;

public final class ErrorListener {
    private static ErrorListener instance;
    public final int kind;
    public FlutterLoader flutterLoader;
    public Session callback;

    public ErrorListener(int kind) {
        this.kind = kind;
    }

    public ErrorListener(Session callback) {
        this.kind = 0;
        this.callback = callback;
    }

    public static synchronized ErrorListener getInstance() {
        if (instance == null) {
            instance = new ErrorListener(0);
        }
        return instance;
    }
}
