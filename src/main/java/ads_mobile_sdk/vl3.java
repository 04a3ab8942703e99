package ads_mobile_sdk;

/**
 * A session state handed to a refresh.
 */
public final class vl3 {
}
