/*
 * Wraps the Flutter result that PermissionManager answers with its status map.
 */
package H1;

import io.flutter.plugin.common.MethodChannel;

public final class PendingPermissionRequest {
    public final MethodChannel.Result a;

    public PendingPermissionRequest(MethodChannel.Result result) {
        a = result;
    }
}
