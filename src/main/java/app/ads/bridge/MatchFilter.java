package app.ads.bridge;

public interface MatchFilter {
<<<<<<< HEAD
    boolean accept(Listener listener);
=======
    boolean matches(Listener listener);
>>>>>>> main
}
