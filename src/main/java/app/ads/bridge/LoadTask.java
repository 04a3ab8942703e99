/*
 * Background task that asks a loader's store to load one named item and records any failure. It
 * returns at once if the store has been stopped. Otherwise it logs and calls load with the
 * loader's source, key, settings and options. On any throwable it notifies the error listener on
 * the UI thread, stores the root-cause text under the loader's key and reports the full throwable.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class LoadTask extends BaseTask {
    public final Loader loader;
    public final String name;

    public LoadTask(Loader loader, String str) {
        this.loader = loader;
        this.name = str;
    }

    @Override
    public final void run() {
        // Checked once, before loading; a stop after this point does not cancel a load already in
        // progress.
        if (this.loader.store.stopped.get()) {
            return;
        }
        ErrorLog.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.name);
        try {
            Loader loader = this.loader;
            loader.store.load(loader.source, loader.key, this.name, loader.settings, loader.options);
        } catch (Throwable th) {
            // The listener is optional; without one, the failure is still recorded and reported.
            ErrorListener errorListener = this.loader.store.errorListener;
            if (errorListener != null) {
                ThreadUtils.runOnUiThread(new ErrorNotifyTask(errorListener, this.name, LogReason.LOAD_FAILED));
            }
            ErrorStore errorStore = this.loader.store;
            HashMap hashMap;
            // The map is fetched under the store's lock and written under it again below.
            synchronized (errorStore) {
                hashMap = errorStore.errors;
            }
            String str = this.loader.key;
            // record the root cause
            Throwable th2 = th;
            while (true) {
                // For a RuntimeException wrapping an IOException, the IOException's text is the
                // one stored.
                Throwable cause = th2.getCause();
                if (cause == null) {
                    break;
                } else {
                    th2 = cause;
                }
            }
            synchronized (errorStore) {
                // Keyed by the loader's key, not the item name, so a later failure for the same
                // key overwrites the earlier text.
                hashMap.put(str, th2.toString());
            }
            // The original throwable, not the root cause, is reported together with the item name.
            BridgeBase.reportThrowable(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.name, th, true, true, true);
        }
    }
}
