/*
 * Two int-returning methods that take a Context and a package name; a also takes a boolean.
 */
package i3;

import android.content.Context;

public interface ModuleVersions {
    int b(Context context, String packageName);

    int a(Context context, String packageName, boolean remote);
}
