/*
 * The class has no state, so the single instance in a serves every use.
 */
package w1;

/** Constraints met. */
public final class ConstraintsMet {
    public static final ConstraintsMet a = new ConstraintsMet();
}
