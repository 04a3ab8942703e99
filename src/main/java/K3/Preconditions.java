/*
 * s returns the reference, or throws NullPointerException with the name as its message.
 */
package K3;

public final class Preconditions {
    public static <T> T s(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
