// Stand-in for androidx.preference's ListPreference: one value chosen from entryValues, shown as its entry.
package androidx.preference;

import android.content.Context;

/**
 * Duplicate entryValues yield the first match's entry here, the last in androidx.
 */
public class ListPreference extends Preference {
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    public String value;

    public ListPreference(Context context) {
        super(context);
    }

    public CharSequence getEntry() {
        if (value == null || entryValues == null || entries == null) {
            return null;
        }
        for (int i = 0; i < entryValues.length; i++) {
            if (value.contentEquals(entryValues[i])) {
                return entries[i];
            }
        }
        return null;
    }
}
