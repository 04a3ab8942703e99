/*
 * Thread pool that copies the core size, maximum size, keep-alive time and work queue of an
 * existing ThreadPoolExecutor. Because the queue object itself is passed on, both pools draw from
 * one queue. Each execute call is first reported, with its runnable, to an EventDispatcher and
 * then queued normally. close shuts the pool down and blocks until it has terminated.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DispatchingExecutor extends ThreadPoolExecutor implements Unwrappable, AutoCloseable {

    public final EventDispatcher dispatcher;
    public final ChannelAdapter callScope;

    public DispatchingExecutor(EventDispatcher eventDispatcher, ThreadPoolExecutor threadPoolExecutor, ChannelAdapter channelAdapter) {
        super(threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(), threadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, threadPoolExecutor.getQueue());
        this.dispatcher = eventDispatcher;
        this.callScope = channelAdapter;
    }

    /**
     * Returns this executor itself as the unwrapped object.
     */
    @Override
    public final Object getSelf() {
        return this;
    }

    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        if (isTerminated()) {
            return;
        }
        shutdown();
        boolean terminated = false;
        boolean interrupted = false;
        // Keep waiting until terminated; on the first interrupt force shutdown and restore the flag afterwards.
        while (!terminated) {
            try {
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        String str = StringFog.decrypt("", "");
        Object[] objArr = new Object[1];
        objArr[0] = runnable;
        // The dispatcher is notified before the task is handed to the pool, so it records the call
        // even if super.execute then rejects the task.
        dispatcher.dispatchCall(this, callScope, str, objArr);
        super.execute(runnable);
    }
}
