package i3;

import android.content.Context;

public interface c_2 {
    K2.i_2 a(Context context, String packageName, b_2 versions);
}
