// Stand-in for an appcompat callback interface (R8 name): one method, n().
package androidx.appcompat.widget;

public interface g1_2 {
    void n();
}
