/*
 * Declares an empty final class with no fields or methods.
 */
package ads_mobile_sdk;

public final class a2_2 {
}
