/*
 * One method, a, takes a c_2 and returns any Object.
 */
package j0;

public interface d_2 {
    Object a(c_2 context);
}
