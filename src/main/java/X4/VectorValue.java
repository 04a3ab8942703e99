/*
 * Holds the array a as passed in, because the constructor does not copy it.
 */
package X4;

public final class VectorValue {
    public final double[] a;

    public VectorValue(double[] values) {
        a = values;
    }
}
