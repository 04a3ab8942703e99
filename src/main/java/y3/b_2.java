package y3;

public enum b_2 {
    TOP_RIGHT
}
