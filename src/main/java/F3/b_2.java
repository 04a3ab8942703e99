package F3;

public enum b_2 {
    NATIVE,
    CUSTOM_NATIVE,
    BANNER
}
