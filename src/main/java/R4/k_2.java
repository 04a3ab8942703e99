/*
 * Declares no members, and being non-final it can be subclassed.
 */
package R4;

public class k_2 {
}
