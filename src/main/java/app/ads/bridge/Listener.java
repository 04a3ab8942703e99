/*
 * Marker interface with no methods; AdFilter tests objects of this type.
 */
package app.ads.bridge;

public interface Listener {
}
