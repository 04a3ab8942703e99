package X4;

public final class j0_2 {
    public final double[] a;

    public j0_2(double[] values) {
        a = values;
    }
}
