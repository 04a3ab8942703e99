/*
 * Wraps the LoggerSource that sends events and keeps two integer counters. prepareEvent returns
 * the event it is given, unchanged.
 */
package app.ads.bridge;

import org.json.JSONObject;

public final class EventReporter {
    public final LoggerSource sender;
    public int matchedCount;
    public int sequence;

    public EventReporter(LoggerSource sender) {
        this.sender = sender;
    }

    public JSONObject prepareEvent(JSONObject event, boolean notify, boolean numbered, boolean counted) {
        return event;
    }
}
