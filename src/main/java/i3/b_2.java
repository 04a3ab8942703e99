package i3;

import android.content.Context;

public interface b_2 {
    int b(Context context, String packageName);

    int a(Context context, String packageName, boolean remote);
}
