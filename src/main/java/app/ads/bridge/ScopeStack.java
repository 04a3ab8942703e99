/*
 * Stack of scope lists that starts with one empty list at index 0 and depth 0.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class ScopeStack {
    public final ArrayList stack = new ArrayList();
    public int depth = 0;

    public ScopeStack() {
        this.stack.add(0, new ArrayList());
    }
}
