/*
 * A MatchFilter that judges a listener by its field's declared type. A listener that is not a
 * FieldListener makes matches throw ClassCastException, and kind has no effect on the result.
 */
package app.filters;

import android.webkit.WebViewClient;

import app.ads.bridge.FieldListener;
import app.ads.bridge.Listener;
import app.ads.bridge.MatchFilter;

public final class ClassFilter implements MatchFilter {
    public final int kind;

    public ClassFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(Listener listener) {
        // Matches only fields whose declared type is exactly WebViewClient.
        return WebViewClient.class.equals(((FieldListener) listener).field.getType());
    }
}
