/*
 * Joins AdEventCallback and AdStateCallback in one type and adds no members of its own.
 */
package listeners;

import callbacks.AdEventCallback;
import callbacks.AdStateCallback;

public interface AdLifecycleListener extends AdEventCallback, AdStateCallback {
}
