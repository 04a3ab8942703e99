// Stand-in for Google Play services' availability checker (a host service, not rebuilt): the shared instance only.
package com.google.android.gms.common;

public class c_2 {
    public static final c_2 d_3 = new c_2();
}
