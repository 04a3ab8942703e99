package app.ads;

/** One entry of an ad session's batch. */
public final class SessionEntry {
    public final String name;

    public SessionEntry(String name) {
        this.name = name;
    }
}
