/*
 * Receives a click together with the ClickListenerWrapper that caught it and the clicked view.
 */
package app.ads.bridge;

import android.view.View;

public interface ClickTarget {
    void onClick(ClickListenerWrapper wrapper, View view);
}
