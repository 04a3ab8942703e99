/*
 * An empty final class with no fields or methods.
 */
package ads_mobile_sdk;

public final class g0_2 {
}
