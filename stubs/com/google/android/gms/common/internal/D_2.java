// Stand-in for Google Play services' precondition helper.
package com.google.android.gms.common.internal;

public final class D_2 {
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
