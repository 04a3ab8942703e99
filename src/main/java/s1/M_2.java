package s1;

public enum M_2 {
    ENQUEUED,
    SUCCEEDED,
    CANCELLED
}
