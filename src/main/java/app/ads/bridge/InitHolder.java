package app.ads.bridge;

import android.content.Context;

public final class InitHolder {
    public final Context context;

    public InitHolder(Context context) {
        this.context = context;
    }
}
