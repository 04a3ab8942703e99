/*
 * Declares an empty final class; it holds no state or behavior.
 */
package ads_mobile_sdk;

public final class cy0 {
}
