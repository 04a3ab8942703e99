/*
 * Holds one mutable string field a, which is null until set.
 */
package L1;

public final class t0_2 {
    public String a;
}
