/*
 * One method takes a Context, a package name and a ModuleVersions, and returns a
 * K2.SelectionResult.
 */
package i3;

import android.content.Context;

public interface VersionPolicy {
    K2.SelectionResult a(Context context, String packageName, ModuleVersions versions);
}
