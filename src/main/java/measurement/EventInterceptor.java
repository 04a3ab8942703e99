package measurement;

import android.os.Bundle;

public interface EventInterceptor {
    void onLogEvent(String name, String origin, Bundle params);
}
