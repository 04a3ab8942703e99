/*
 * An abstract font callback with one method for a retrieved typeface and one for a failure reason.
 */
package J1;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceRequestFailed(int reason);
}
