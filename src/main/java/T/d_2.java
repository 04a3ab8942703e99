package T;

import android.graphics.Typeface;

public final class d_2 {
    public final Typeface a;
    public final int b;

    public d_2(Typeface typeface, int status) {
        a = typeface;
        b = status;
    }
}
