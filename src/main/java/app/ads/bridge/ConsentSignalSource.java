package app.ads.bridge;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.util.ArrayList;

// Consent from the IAB TCF keys in the default preferences; limited when the user limits ad tracking.
public final class ConsentSignalSource {
    public static ConsentSignals collect(Context context) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean hasConsent = prefs.getInt("IABTCF_gdprApplies", 0) == 0
                || prefs.getString("IABTCF_PurposeConsents", "").startsWith("1");
        boolean limited = Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) != 0;
        return new ConsentSignals(hasConsent, limited, new ArrayList<Integer>());
    }
}
