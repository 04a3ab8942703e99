package app.ads.bridge;

public interface MatchFilter {
    boolean accept(Listener listener);
}
