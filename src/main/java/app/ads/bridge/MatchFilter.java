/*
 * Predicate telling, for each Listener, whether it matches.
 */
package app.ads.bridge;

public interface MatchFilter {
    boolean matches(Listener listener);
}
