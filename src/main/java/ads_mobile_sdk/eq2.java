/*
 * An empty final class with no members of its own.
 */
package ads_mobile_sdk;

public final class eq2 {
}
