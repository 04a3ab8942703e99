/*
 * Single-method listener with no arguments and no result, invoked through onEvent.
 */
package app.ads.bridge;

public interface Callback {
  void onEvent();
}
