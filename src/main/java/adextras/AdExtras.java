/*
 * Declares no members, and it is open to subclassing.
 */
package adextras;

public class AdExtras {
}
