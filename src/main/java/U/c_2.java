package U;

import android.text.SpannableString;

/** Text marked by the input method. */
public class c_2 extends SpannableString {
    public c_2(CharSequence source) {
        super(source);
    }
}
