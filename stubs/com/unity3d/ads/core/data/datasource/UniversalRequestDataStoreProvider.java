// Stand-in for the Unity Ads universal request data store provider: b(context) makes the context's store, a plain
// holder of the context.
package com.unity3d.ads.core.data.datasource;

public final class UniversalRequestDataStoreProvider {
    public final Object context;

    private UniversalRequestDataStoreProvider(Object context) {
        this.context = context;
    }

    public static Object b(Object context) {
        return new UniversalRequestDataStoreProvider(context);
    }
}
