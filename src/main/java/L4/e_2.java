/*
 * Holds one mutable boolean flag e, which is false until set.
 */
package L4;

public final class e_2 {
    public boolean e;
}
