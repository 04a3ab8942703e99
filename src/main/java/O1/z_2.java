/*
 * Supplies an object through get.
 */
package O1;

public interface z_2 {
    Object get();
}
