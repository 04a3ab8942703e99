// Stand-in for the measurement library's numbered task runnable: its kind (a) picks the task, b is its owner; runs nothing here.
package androidx.appcompat.widget;

public final class b1_2 implements Runnable {
    public final int a;
    public Object b;

    public b1_2(int kind) {
        this.a = kind;
    }

    @Override
    public void run() {
    }
}
