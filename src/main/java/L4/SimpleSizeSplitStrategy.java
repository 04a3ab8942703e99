/*
 * Holds a long split threshold in a, fixed at construction.
 */
package L4;

public final class SimpleSizeSplitStrategy {
    public final long a;

    public SimpleSizeSplitStrategy(long splitThreshold) {
        a = splitThreshold;
    }
}
