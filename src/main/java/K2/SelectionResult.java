package K2;

/** A module selection: local version a, remote version b and the choice c (0 none, -1 local, 1 remote). */
public final class SelectionResult {
    public int a;
    public int b;
    public int c;
}
