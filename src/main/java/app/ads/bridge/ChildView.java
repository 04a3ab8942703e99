package app.ads.bridge;

import android.content.Context;
import android.view.View;

// The view that AddViewTask lays over a container.
public final class ChildView extends View {
    public ChildView(Context context) {
        super(context);
    }
}
