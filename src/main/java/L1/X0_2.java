/*
 * An immutable pair of an object a and an int b, both set by the constructor.
 */
package L1;

public final class X0_2 {
    public final Object a;
    public final int b;

    public X0_2(Object tracker, int kind) {
        a = tracker;
        b = kind;
    }
}
