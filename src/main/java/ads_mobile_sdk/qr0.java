/*
 * An empty final class; it holds no fields or methods.
 */
package ads_mobile_sdk;

public final class qr0 {
}
