/*
 * Empty public class with no members.
 */
package y3;

public class h_2 {
}
