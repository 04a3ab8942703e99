package app.cache;

import java.util.Locale;

/**
 * Common locale strings.
 */
public interface LocaleTags {

    /**
     * String form of the United States locale.
     */
    public static final String LOCALE_US = Locale.US.toString();

    /**
     * String form of the English locale.
     */
    public static final String LOCALE_ENGLISH = Locale.ENGLISH.toString();
}
