package X6;

public final class d_2 {
}
