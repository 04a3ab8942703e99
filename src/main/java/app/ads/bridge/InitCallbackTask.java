/*
 * Runs one initialization request against the holder's cache. If the cache is not yet initialized,
 * the work is parked as a DispatchTask in the cache's pending list. Otherwise the request payload
 * is parsed into a config, and the outcome is posted to the UI thread.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class InitCallbackTask extends UncheckedTask {

    public final Session callback;
    public final AdSession initArgs;

    public final ContextHolder initHolder;

    public InitCallbackTask(ContextHolder holder, Session callback, AdSession initArgs) {
        this.initHolder = holder;
        this.callback = callback;
        this.initArgs = initArgs;
    }

    @Override
    public void run() {
        Session listener = this.callback;
        AdSession args = this.initArgs;

        ContextHolder holder = this.initHolder;
        Cache cacheWriter = holder.cache;

        boolean initialized;
        synchronized (cacheWriter) {
            initialized = cacheWriter.initialized;
        }
        if (!initialized) {
            // Not ready yet: queue this work for later.
            Cache pending = holder.cache;
            DispatchTask task = new DispatchTask(this, listener, args, 0);
            synchronized (pending) {
                // The flag is checked again under the same lock that guards the add, so a cache
                // that finished initializing after the first read runs the work now instead of
                // leaving it queued.
                if (!pending.initialized) {
                    pending.pendingTasks.add(task);
                    return;
                }
            }
        }

        try {
            ConfigResult buffer = ConfigParser.parse(
                    (JSONObject) args.payload,
                    (String) args.owner,
                    (SdkConfig) args.writer,
                    (Context) args.context,
                    args.closed);

            // A null parse result goes to ConfigFailureTask, which receives that null result
            // together with the listener.
            if (buffer == null) {
                ThreadUtils.runOnUiThread(
                        new ConfigFailureTask(buffer, listener)
                );
                return;
            }

            String msg = buffer.id;

            ErrorLog.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + msg);

            ThreadUtils.runOnUiThread(new ShowAdTask(buffer, listener));
        } catch (Exception ex) {
            String msg = StringFog.decrypt("", "") + ex.getLocalizedMessage();
            listener.onError(null, msg);
        }
    }
}
