/*
 * Declares one method with no arguments that returns a PendingValue.
 */
package app.ads;

import futures.PendingValue;

public interface SessionRefresher {
    PendingValue refresh();
}
