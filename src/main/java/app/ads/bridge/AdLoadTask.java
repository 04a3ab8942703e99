/*
 * Runs one ad load for a placement by passing every adapter in the list to the store's
 * initAdapter, all sharing one completion callback. If anything in that loop throws, the catch
 * block handles the failure in three steps. It tells the store's error listener, when one is set,
 * on the UI thread; it records the innermost cause in the store's error map under the SDK key; and
 * it reports the throwable through BridgeBase.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoadTask extends BaseTask {
    public final Context context;
    public final List<SdkAdapter> adapters;
    public final ScheduledSendTask listener;
    public final String placementId;
    public final String sdkKey;
    public final ErrorStore store;

    public AdLoadTask(ErrorStore errorStore, String placementId, Context context, String sdkKey, List<SdkAdapter> list, ScheduledSendTask listener) {
        this.store = errorStore;
        this.placementId = placementId;
        this.context = context;
        this.sdkKey = sdkKey;
        this.adapters = list;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ErrorLog.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.placementId);
        try {
            ErrorStore errorStore = this.store;
            // getClass() serves only as a null check on the store before any adapter is touched.
            errorStore.getClass();
            // One callback shared by all adapters of this load
            AtomicBoolean finished = new AtomicBoolean(false);
            // The flag starts false and travels with the listener inside this single callback
            // instance, so every adapter sees the same flag.
            AdapterInitCallback callback = new AdapterInitCallback(finished, this.listener);
            for (SdkAdapter adapter : this.adapters) {
                errorStore.initAdapter(this.context, this.sdkKey, this.placementId, adapter, callback);
            }
        } catch (Throwable th) {
            ErrorStore errorStore;
            Throwable error = th;
            ErrorListener errorListener = this.store.errorListener;
            if (errorListener != null) {
                // The listener is not called on the thread running this task; the notification is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(new ErrorNotifyTask(errorListener, this.placementId, LogReason.LOAD_FAILED));
            }
            HashMap hashMap;
            // The put below also locks the store, so writes to the errors map are serialized with
            // other code that synchronizes on the store.
            synchronized (this.store) {
                errorStore = this.store;
                hashMap = errorStore.errors;
            }
            String key = this.sdkKey;
            // Store the root cause of the failure under the key
            Throwable rootCause = error;
            // Follows getCause() to the end of the chain: for A caused by B caused by C, C's
            // toString() is stored. A later failure with the same SDK key replaces the earlier
            // entry.
            while (rootCause.getCause() != null) {
                 rootCause = rootCause.getCause();
            }
            synchronized (errorStore) {
                hashMap.put(key, rootCause.toString());
            }
            // The original throwable is reported, not the root cause stored above.
            BridgeBase.reportThrowable(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.placementId, error, true, true, false);
        }
    }
}
