/*
 * Collects report events in memory. Each send call appends one Object array to sent under the
 * instance lock: two elements for a list of events, or three for a params map plus meta. The
 * no-argument constructor leaves the dispatcher, owner, sessionId and both error hooks null, while
 * the other constructor sets all five.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The SDK's report events; the reporting server is not rebuilt, so what is sent stays in sent, in order. */
public final class LoggerSource {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * The entries keep the order in which calls took the lock. ArrayList itself is unsynchronized,
     * so reading it while another thread sends needs the same lock.
     */
    public final ArrayList<Object[]> sent = new ArrayList<>();
    public final FlushNotifier flushNotifier = new FlushNotifier();
    public Dispatcher dispatcher;
    public ControllerOwner owner;
    public String sessionId;
    public ErrorListener errorListener;
    public ErrorHandler errorHandler;

    public LoggerSource() {
    }

    public LoggerSource(Dispatcher dispatcher, ControllerOwner owner, String sessionId, ErrorListener errorListener, ErrorHandler errorHandler) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.sessionId = sessionId;
        this.errorListener = errorListener;
        this.errorHandler = errorHandler;
    }

    public synchronized void send(String name, List events) {
        sent.add(new Object[]{name, events});
    }

    /**
     * meta may be any object; ReportSessionTask passes a Context here.
     */
    public synchronized void send(String name, Map params, Object meta) {
        sent.add(new Object[]{name, params, meta});
    }
}
