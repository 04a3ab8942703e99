/*
 * Receives a LoadAdError through E.
 */
package U5;

public interface Gc {
    void E(y3.LoadAdError error);
}
