/*
 * Declares an empty interface that requires no methods of implementers.
 */
package ads_mobile_sdk;

public interface ey0 {
}
