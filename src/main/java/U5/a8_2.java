/*
 * Starts with the list a holding one empty inner list, and the int b at zero.
 */
package U5;

import java.util.ArrayList;

public final class a8_2 {
    public final ArrayList<Object> a = new ArrayList<>();
    public int b;

    public a8_2() {
        a.add(new ArrayList<Object>());
    }
}
