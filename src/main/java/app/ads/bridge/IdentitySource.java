package app.ads.bridge;

// Gives the app's identity as it stands now.
public final class IdentitySource {
    public AppIdentity identity;

    public AppIdentity current() {
        return identity;
    }
}
