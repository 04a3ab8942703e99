package ads_mobile_sdk;

import java.util.ArrayList;

/**
 * The open ad sessions a; c is the registry in use, null before any session.
 */
public class AdSessionRegistry {
    public static AdSessionRegistry c;

    public final ArrayList<AdSessionEntry> a = new ArrayList<>();
}
