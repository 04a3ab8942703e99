/*
 * Declares y, which takes a k_2, a p_2 and a flag, and returns a p_2.
 */
package f2;

public interface u_2 {
    R4.p_2 y(R4.k_2 k, R4.p_2 p, boolean z);
}
