package R4;

public interface r_2 {
    boolean s();

    boolean isEmpty();

    String h(int version);
}
