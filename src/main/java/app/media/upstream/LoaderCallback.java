/*
 * Told how a load ended; onLoadError returns the action deciding a retry, with errorCount starting
 * at 1.
 */
package app.media.upstream;

import app.media.load.LoadErrorAction;

import java.io.IOException;

public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, IOException error, int errorCount);
}
