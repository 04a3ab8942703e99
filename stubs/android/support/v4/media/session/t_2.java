// Stand-in for a support-library holder (shrunk name): a holds the value; B() cancels it when it is a scheduled task.
package android.support.v4.media.session;

import java.util.concurrent.Future;

public class t_2 {
    public Object a;

    public t_2(Object value) {
        this.a = value;
    }

    public void B() {
        if (a instanceof Future) {
            ((Future) a).cancel(false);
        }
    }
}
