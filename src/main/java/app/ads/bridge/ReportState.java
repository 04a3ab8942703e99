/*
 * Holds a LoggerSource with an event name, an insertion-ordered params map and a meta object,
 * matching the three-argument LoggerSource.send.
 */
package app.ads.bridge;

import java.util.LinkedHashMap;

public final class ReportState {
    public final LoggerSource logger;
    public final String eventName;
    public final LinkedHashMap params;
    public final Object meta;

    public ReportState(LoggerSource logger, String eventName, LinkedHashMap params, Object meta) {
        this.logger = logger;
        this.eventName = eventName;
        this.params = params;
        this.meta = meta;
    }
}
