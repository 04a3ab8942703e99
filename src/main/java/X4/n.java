package X4;

public enum n {
    NONE,
    ESTIMATE,
    PREVIOUS
}
