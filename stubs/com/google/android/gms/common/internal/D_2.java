// Stand-in for Google Play services' argument checks (R8 names): h = not null, e = not empty, k = equal.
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

    public static boolean k(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
