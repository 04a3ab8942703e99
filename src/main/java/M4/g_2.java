/*
 * A predicate on an object: k returns whether the value passes.
 */
package M4;

public interface g_2 {
    boolean k(Object value);
}
