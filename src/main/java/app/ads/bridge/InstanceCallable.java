/*
 * A marker interface that declares no methods.
 */
package app.ads.bridge;

public interface InstanceCallable {
}
