/*
 * An empty final class; it carries no state or behavior.
 */
package ads_mobile_sdk;

public final class i8 {
}
