/*
 * Holds a primary and a secondary view, each returned by its getter and null until set.
 */
package app.ads.nativead;

import android.view.View;

public class ViewSource {
    public View primaryView;
    public View secondaryView;

    public View getPrimaryView() {
        return primaryView;
    }

    public View getSecondaryView() {
        return secondaryView;
    }
}
