/*
 * A SignalProvider that asks the PackageManager for this app's installer on every getDescriptor
 * call. The SourceResult's flag is true only when an installer name comes back.
 */
package app.ads.bridge;

import android.content.Context;

import java.util.Collections;

// The installer of this app (none when it was side-loaded).
public final class PackageSignalSource implements SignalProvider {
    public final Context context;

    public PackageSignalSource(Context context) {
        this.context = context;
    }

    @Override
    public SourceResult getDescriptor() {
        Object value = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return new SourceResult(value != null, Collections.EMPTY_LIST, null, value);
    }

    @Override
    public String getName() {
        return "PackageSignalSource";
    }
}
