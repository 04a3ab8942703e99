/*
 * Writes a payload's JSON under a key made of the impression label and the payload suffix, logs
 * the write, and finally hands the completion listener to a background thread. A counter read from
 * the store's secondary database gates the write: values above 10000 skip it.
 */
package app.ads.bridge;

import android.text.TextUtils;

import app.cache.SecureFileStore;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public final class CacheWriteTask extends UncheckedTask {
  public final ImpressionTag entry;
  public final Payload data;
  public final CompletionTask listener;

  public CacheWriteTask(ImpressionTag entry, Payload data, CompletionTask listener) {
    this.entry = entry;
    this.data = data;
    this.listener = listener;
  }

  @Override
  public void run() {
    Payload data = this.data;
    CompletionTask listener = this.listener;
    ImpressionTag entry = this.entry;
    try {
      SignalHolder holder = entry.source;
      String label = entry.label;
      String key = label + StringFog.decrypt("", "");
      SecureFileStore store = (SecureFileStore) holder.storage;
      int currentSize;
      try {
        // Any failure reading the counter, a failed cast included, counts as 0, so the write goes
        // ahead.
        currentSize = ((LocalStorageDatabase) store.secondary).getInt(key);
      } catch (Throwable unused) {
        currentSize = 0;
      }
      if (currentSize <= 10000) {
        String key2 = label + data.suffix;
        // An empty key is logged as an exception rather than stored.
        if (!TextUtils.isEmpty(key2)) {
          String content;
          try {
            content = data.toJson().toString();
          } catch (JSONException ignored) {
            // A payload that cannot be serialized is dropped; the finally block still schedules
            // the listener.
            return;
          }
          String token = ImpressionTag.toTokenString(entry);
          String title = StringFog.decrypt("", "");
          String message = StringFog.decrypt("", "");
          ErrorLog.logInfo(token, title, message, content, true);
          holder.putValue(key2, content);
        } else {
          String token3 = ImpressionTag.toTokenString(entry);
          String errorStr = StringFog.decrypt("", "");
          String descr = StringFog.decrypt("", "");
          ErrorLog.logException(token3, errorStr, descr, null, null, true);
        }
      }
    } finally {
      // the listener runs once on every path, also when an error is thrown
      if (listener != null) {
        ThreadUtils.runInBackground(listener);
      }
    }
  }
}
