/*
 * b(id) is true when bit id of a is set, so a = 4 makes b(2) true.
 */
package X6;

public final class Settings {
    public int a;
    public final int[] b = new int[10];

    public boolean b(int id) {
        return (a & (1 << id)) != 0;
    }
}
