package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The SDK's report events; the reporting server is not rebuilt, so what is sent stays in sent, in order. */
public final class LoggerSource {
    public static final String TAG = StringFog.decrypt("", "");
    public final ArrayList<Object[]> sent = new ArrayList<>();

    public LoggerSource() {
    }

    public synchronized void send(String name, List events) {
        sent.add(new Object[]{name, events});
    }

    public synchronized void send(String name, Map params, Object meta) {
        sent.add(new Object[]{name, params, meta});
    }
}
