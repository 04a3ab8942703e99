/*
 * Each call returns a new random version-4 UUID in its 36-character text form.
 */
package app.ads.bridge;

import android.content.Context;

import java.util.UUID;

public final class IdResolver {
    // A new session id.
    public static String resolve(Context context) {
        return UUID.randomUUID().toString();
    }
}
