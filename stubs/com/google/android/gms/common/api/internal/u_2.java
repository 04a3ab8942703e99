// Stand-in for a Play services API interface that the project's launcher implements (type only).
package com.google.android.gms.common.api.internal;

public interface u_2 {
}
