// Stand-in for a Play services callback interface (shrunk name) with no members that are called.
package com.google.android.gms.common.internal;

public interface e_2 {
}
