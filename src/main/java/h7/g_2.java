/*
 * One interface with a single method, b, that takes an x4.b_2 and returns nothing.
 */
package h7;

public interface g_2 {
    void b(x4.b_2 value);
}
