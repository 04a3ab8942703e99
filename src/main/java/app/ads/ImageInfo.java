/*
 * Getter-only contract for an image's drawable, URI, scale and size. It declares no setters.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public interface ImageInfo {
    Drawable getIcon();

    double getScale();

    Uri getUri();

    int getWidth();

    int getHeight();
}
