/*
 * Callbacks for an operation's success, failure or result object.
 */
package app.listeners;

public interface Listener {
    void onSuccess();

    void onFailure();

    void onResult(Object result);
}
