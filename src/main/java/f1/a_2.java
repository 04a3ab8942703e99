package f1;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    // The stored task map, empty when none is stored.
    public static Map<String, I1.I1_2> I(SharedPreferences prefs) {
        String json = prefs.getString("com.bbflight.background_downloader.taskMap.v2", null);
        if (json == null) {
            return new LinkedHashMap<>();
        }
        return S7.b_2.d.a(new R7.E_2<>(I1.I1_2.serializer()), json);
    }
}
