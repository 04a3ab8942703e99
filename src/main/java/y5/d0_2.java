package y5;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class d0_2 {
    public static SharedPreferences J(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
