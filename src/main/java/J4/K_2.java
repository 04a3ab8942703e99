package J4;

public final class K_2 {
    public boolean e;
}
