package app.ads;

import android.os.Bundle;

public interface ServiceState {
    void onShown(Bundle res);

    void onDismissed(Bundle reason);

    void onError(Bundle error);

    /** Ordinal of a state kept as its int value, which counts from 1 (0 stands for none). */
    static int ordinal(int value) {
        return value - 1;
    }

    static String format(int value, String text) {
        return text + value;
    }
}
