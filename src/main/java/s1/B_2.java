package s1;

import android.util.Log;

/** The work scheduler's logger. */
public class B_2 {
    private static final B_2 instance = new B_2();

    public static B_2 e() {
        return instance;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
