// Stand-in for HyprMX's dependency holder (an ad service, not rebuilt): one instance.
package com.hyprmx.android.sdk.core;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
}
