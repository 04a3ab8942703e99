/*
 * a() lazily creates one shared instance under the class lock, and its fields start as null or
 * zero.
 */
package L1;

public final class c1_2 {
    private static c1_2 instance;
    public X0_2 a;
    public long b;
    public long e;
    public long f;

    public static synchronized c1_2 a() {
        if (instance == null) {
            instance = new c1_2();
        }
        return instance;
    }
}
