/*
 * Runs one of two actions chosen by kind, and each action first removes this task from a shared
 * cache's pending tasks under that cache's lock. Kind 0 treats owner as an InitCallbackTask and,
 * unless the context holder is already ready, runs a new InitCallbackTask on a single-thread
 * executor. Any other kind treats owner as a RequestTask and sends a request through its client.
 * arg1 and arg2 carry the values for each kind, and their types must match the kind or the casts
 * fail.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchTask implements Task {

    public final Object arg1;
    public final Object arg2;
    public final int kind;
    public final UncheckedTask owner;

    public DispatchTask(UncheckedTask o, Object a1, Object a2, int k) {
        this.kind = k;
        this.owner = o;
        this.arg1 = a1;
        this.arg2 = a2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Cache cache = ((InitCallbackTask) this.owner).initHolder.cache;
                synchronized (cache) {
                    // Holding the cache's own lock while removing takes this task out of
                    // pendingTasks before its work begins.
                    cache.pendingTasks.remove(this);
                }
                ContextHolder ch = ((InitCallbackTask) this.owner).initHolder;
                Session session = (Session) this.arg1;
                AdSession adSession = (AdSession) this.arg2;
                // If the holder is already ready, only an error is logged and no new init task
                // starts.
                if (ch.ready) {
                    ErrorLog.log(ContextHolder.tag, StringFog.decrypt("", ""));
                } else {
                    InitCallbackTask initCallbackTask = new InitCallbackTask(ch, session, adSession);
                    String className = SdkConstants.name;
                    try {
                        // Each call makes its own executor so the task runs on a separate thread;
                        // shutdown still lets the submitted task finish, after which the thread
                        // ends.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(initCallbackTask);
                        executor.shutdown();
                    } catch (Throwable th) {
                        BridgeBase.logError(className, StringFog.decrypt("", ""), th, false);
                    }
                }
                return;
            }
            // Every kind except 0, for example 1, lands here, with arg1 used as the Request and
            // arg2 as the StringConsumer.
            default: {
                Cache cache = ((RequestTask) this.owner).client.holder.cache;
                synchronized (cache) {
                    cache.pendingTasks.remove(this);
                }
                ((RequestTask) this.owner).client.send((Request) this.arg1, (StringConsumer) this.arg2);
            }
        }
    }
}
