/*
 * Callback that receives a signal as a single string.
 */
package app.ads.listener;

public interface SignalListener {
    void onSignal(String signal);
}
