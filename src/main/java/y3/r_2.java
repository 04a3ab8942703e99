package y3;

public enum r_2 {
    INVALID_REQUEST
}
