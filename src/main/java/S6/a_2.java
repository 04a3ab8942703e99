/*
 * Holds a name string a, fixed at construction.
 */
package S6;

public final class a_2 {
    public final String a;

    public a_2(String name) {
        a = name;
    }
}
