/*
 * Empty class with no state or behavior of its own.
 */
package app.ads.bridge;

public final class SessionListener {
}
