/*
 * An empty interface that asks nothing of its implementers.
 */
package ads_mobile_sdk;

public interface ix0 {
}
