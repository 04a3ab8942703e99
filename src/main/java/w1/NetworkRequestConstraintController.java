/*
 * Holds only a constant string, a, equal to the class's simple name.
 */
package w1;

public final class NetworkRequestConstraintController {
    public static final String a = "NetworkRequestConstraintController";
}
