/*
 * Empty public interface with no members.
 */
package z4;

public interface a_2 {
}
