/*
 * Holds a kind fixed at construction, plus an index range, a flag and a counter that subclasses
 * change freely.
 */
package app.ads.bridge;

public abstract class BaseState {
    public final int kind;
    public int startIndex;
    public int endIndex;
    public boolean flagged;
    public int counter;

    public BaseState(int kind) {
        this.kind = kind;
    }
}
