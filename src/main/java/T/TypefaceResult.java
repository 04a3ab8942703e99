/*
 * Pairs a Typeface a with an int status b, both fixed at construction.
 */
package T;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface a;
    public final int b;

    public TypefaceResult(Typeface typeface, int status) {
        a = typeface;
        b = status;
    }
}
