/*
 * L lazily creates one shared instance under the class lock, and b starts as null.
 */
package U5;

public final class Tb {
    private static Tb instance;
    public Object b;

    public static synchronized Tb L() {
        if (instance == null) {
            instance = new Tb();
        }
        return instance;
    }
}
