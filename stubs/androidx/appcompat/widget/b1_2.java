// Stand-in for the measurement library's numbered task runnable: kind picks the task, b is its owner; runs nothing here.
package androidx.appcompat.widget;

public final class b1_2 implements Runnable {
    public final int a;
    public Object b;

    public b1_2(int a) {
        this.a = a;
    }

    @Override
    public void run() {
    }
}
