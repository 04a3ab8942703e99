package U;

import android.text.SpannableString;

/** Text marked by the input method. */
public class ComposingText extends SpannableString {
    public ComposingText(CharSequence source) {
        super(source);
    }
}
