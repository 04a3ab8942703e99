/*
 * d returns resolve flags with no bits set, and ResolveInfoFlags needs API 33.
 */
package d;

import android.content.pm.PackageManager;

public final class w_2 {
    public static PackageManager.ResolveInfoFlags d() {
        return PackageManager.ResolveInfoFlags.of(0);
    }
}
