/*
 * A single shared instance, created when the class loads, that holds a settable IdentitySource.
 */
package app.ads.bridge;

public final class IdentityProvider {
    public static final IdentityProvider instance = new IdentityProvider();
    public IdentitySource source;
}
