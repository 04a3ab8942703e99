package J1;

import android.graphics.Typeface;

public abstract class c_2 {
    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceRequestFailed(int reason);
}
