/*
 * Returns a summary CharSequence for a given Preference.
 */
package prefs;

import androidx.preference.Preference;

public interface SummaryFormatter {
    CharSequence summarize(Preference pref);
}
