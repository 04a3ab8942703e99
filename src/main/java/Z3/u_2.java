package Z3;

public final class u_2 {
    public final int a;
    public final k_2 b;

    public u_2(int keySize, k_2 variant) {
        a = keySize;
        b = variant;
    }
}
