/*
 * Bundles what one report send needs: the LoggerSource to record into, the event name, its params
 * map and a Context.
 */
package app.ads.bridge;

import android.content.Context;

import java.util.Map;

public final class ReportSession {
    public final LoggerSource store;
    public final String event;
    public final Map params;
    public final Context context;

    public ReportSession(LoggerSource store, String event, Map params, Context context) {
        this.store = store;
        this.event = event;
        this.params = params;
        this.context = context;
    }
}
