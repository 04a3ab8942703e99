/*
 * Task that passes its stored key to a StringConsumer, once for each run call.
 */
package app.ads.bridge;

public final class KeyedCallbackTask extends UncheckedTask {
  public final StringConsumer callback;
  public final String key;

  public KeyedCallbackTask(StringConsumer callback, String key) {
    this.callback = callback;
    this.key = key;
  }

  @Override
  public void run() {
    callback.accept(key);
  }
}
