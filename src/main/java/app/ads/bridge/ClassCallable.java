/*
 * A marker interface with no methods; implementing it adds no behaviour.
 */
package app.ads.bridge;

public interface ClassCallable {
}
