// Stand-in for Google Play services' argument checks (R8 names): h = not null, e = not empty.
package com.google.android.gms.common.internal;

public final class D_2 {
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String e(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
