/*
 * Sends a JSON payload as "setNativeViewHierarchy" to the registered ad sessions whose g id is in
 * allowedIds. doInBackground makes the text, and onPostExecute(Object) hands it to
 * onPostExecute(String). That method walks the sessions of AdSessionRegistry.c and calls bw2.a$2.a
 * with each matching session's WebView. Mode 0 always sends the payload, skips sessions whose c is
 * already 3, and sets c to 3. Any other mode sends only when the payload has replaced the store's
 * primary object, and sets c to 2.
 */
package app.ads;

import ads_mobile_sdk.bw2;
import ads_mobile_sdk.AdSessionEntry;
import ads_mobile_sdk.AdSessionRegistry;
import ads_mobile_sdk.OmidAdSession;
import ads_mobile_sdk.v52;
import ads_mobile_sdk.JsonComparator;

import android.text.TextUtils;
import android.webkit.WebView;

import app.cache.SecureFileStore;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonUpdateTask extends v52 {
    public final JSONObject payload;
    public final HashSet allowedIds;
    /**
     * A session receives the payload only if its d_3 is at most this value. For example, 100
     * reaches a session whose d_3 is 100 but not one whose d_3 is 101.
     */
    public final long expiryTime;
    /**
     * 0 selects the unconditional send. Every other value selects the compare-and-replace path, in
     * both doInBackground and onPostExecute.
     */
    public final int mode;

    public JsonUpdateTask(SecureFileStore fileStore, HashSet allowedIds, JSONObject payload, long expiryTime, int mode) {
        super(fileStore);
        this.mode = mode;
        // The set is copied, so later changes to the caller's set do not change which sessions are
        // reached.
        this.allowedIds = new HashSet(allowedIds);
        this.payload = payload;
        this.expiryTime = expiryTime;
    }

    @Override
    public final void onPostExecute(String json) {
        switch (this.mode) {
            case 0:
                AdSessionRegistry omidManager = AdSessionRegistry.c;
                // With no registry instance, nothing is sent, but super.onPostExecute still runs.
                if (omidManager != null) {
                    // Iterates a read-only view of omidManager.a, so this loop cannot change the
                    // registry's collection.
                    Iterator it = Collections.unmodifiableCollection(omidManager.a).iterator();
                    while (it.hasNext()) {
                        AdSessionEntry session = (AdSessionEntry) it.next();
                        if (this.allowedIds.contains(session.g)) {
                            OmidAdSession omidAdSession = session.d;
                            // Checking c before writing 3 keeps a session that is already marked
                            // from getting a second mode-0 send.
                            if (this.expiryTime >= omidAdSession.d_3 && omidAdSession.c != 3) {
                                omidAdSession.c = 3;
                                bw2.a$2.a((WebView) omidAdSession.b.get(), "setNativeViewHierarchy", json, omidAdSession.a);
                            }
                        }
                    }
                }
                super.onPostExecute(json);
                return;
            default:
                // A null or empty result, which doInBackground returns when the store was not
                // replaced, sends nothing.
                if (!TextUtils.isEmpty(json)) {
                    AdSessionRegistry omidManager2 = AdSessionRegistry.c;
                    if (omidManager2 != null) {
                        Iterator it2 = Collections.unmodifiableCollection(omidManager2.a).iterator();
                        while (it2.hasNext()) {
                            AdSessionEntry session2 = (AdSessionEntry) it2.next();
                            if (this.allowedIds.contains(session2.g)) {
                                OmidAdSession omidAdSession2 = session2.d;
                                // There is no state check here, unlike mode 0: each matching
                                // session gets the update, and its c becomes 2 even if it was 3.
                                if (this.expiryTime >= omidAdSession2.d_3) {
                                    omidAdSession2.c = 2;
                                    bw2.a$2.a((WebView) omidAdSession2.b.get(), "setNativeViewHierarchy", json, omidAdSession2.a);
                                }
                            }
                        }
                    }
                }
                super.onPostExecute(json);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores the store and sends the payload as it is.
                return this.payload.toString();
            default:
                SecureFileStore fileStore = this.b;
                JSONObject current = (JSONObject) fileStore.primary;
                JSONObject update = this.payload;
                String ret = null;
                // The store is replaced only when JsonComparator.c(update, current) is false. Otherwise null
                // is returned and nothing is pushed.
                if (!JsonComparator.c(update, current)) {
                    // The store now holds the payload object itself, so later changes to payload
                    // show through fileStore.primary.
                    fileStore.primary = update;
                    ret = update.toString();
                }
                return ret;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Both cases forward to onPostExecute(String), which holds the logic for each mode.
        switch (this.mode) {
            case 0:
                onPostExecute((String) result);
                return;
            default:
                onPostExecute((String) result);
                return;
        }
    }
}
