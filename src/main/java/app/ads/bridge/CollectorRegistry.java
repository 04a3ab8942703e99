package app.ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The signal sources of an AdQualityProvider; a source's score weight is 1 unless weights names it.
public final class CollectorRegistry {
    public static final Map<String, Integer> weights = new HashMap<>();
    public final Context context;
    public final List sources;

    public CollectorRegistry(Context context, List sources) {
        this.context = context;
        this.sources = sources;
    }
}
