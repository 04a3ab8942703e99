/*
 * Empty public class with no members.
 */
package x4;

public class b_2 {
}
