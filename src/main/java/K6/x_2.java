/*
 * An empty interface with no members to implement.
 */
package K6;

public interface x_2 {
}
