/*
 * a() lazily creates one shared instance under the class lock, and k holds the wall-clock
 * milliseconds at class initialization.
 */
package L1;

public final class Y0_2 {
    public static final long k = System.currentTimeMillis();
    private static Y0_2 instance;
    public long a;
    public long b;
    public long c;
    public X0_2 e;

    public static synchronized Y0_2 a() {
        if (instance == null) {
            instance = new Y0_2();
        }
        return instance;
    }
}
