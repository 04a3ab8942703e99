/*
 * Stores a value under its key in the owner, then stores the current time in epoch milliseconds
 * under a second key built from the first.
 */
package app.ads.bridge;

import java.util.Calendar;

public final class TimestampSaveTask extends BaseTask {
    public final String key;
    public final SignalHolder owner;
    public final String value;

    public TimestampSaveTask(SignalHolder signalHolder, String key, String value) {
        this.owner = signalHolder;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // The value is written first, so a failure before the next put leaves the value without a
        // new timestamp.
        this.owner.putValue(this.key, this.value);
        // Also store when the value was saved
        String timestampKey = BridgeBase.concat(new StringBuilder().append(this.key), "", "");
        this.owner.putValue(timestampKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
