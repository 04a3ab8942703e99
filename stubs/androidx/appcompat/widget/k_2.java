// Stand-in for appcompat's action-menu presenter (shrunk name): its own menu (c) and its callback (e).
package androidx.appcompat.widget;

import menu.MenuCallback;
import menu.MenuList;

public class k_2 {
    public MenuList c;
    public MenuCallback e;
}
