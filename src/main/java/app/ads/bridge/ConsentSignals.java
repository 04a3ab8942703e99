/*
 * An immutable record of whether consent was given and whether tracking is limited, plus integer
 * reasons; the list is stored as given.
 */
package app.ads.bridge;

import java.util.List;

public final class ConsentSignals {
    public final boolean hasConsent;
    public final boolean limited;
    public final List<Integer> reasons;

    public ConsentSignals(boolean hasConsent, boolean limited, List<Integer> reasons) {
        this.hasConsent = hasConsent;
        this.limited = limited;
        this.reasons = reasons;
    }
}
