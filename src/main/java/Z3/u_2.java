/*
 * Pairs an int key size a with a Variant b, both fixed at construction.
 */
package Z3;

public final class u_2 {
    public final int a;
    public final Variant b;

    public u_2(int keySize, Variant variant) {
        a = keySize;
        b = variant;
    }
}
