package app.async;

import android.support.v4.media.session.t_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Runs tasks on one thread after a delay; the handle it gives back cancels the task.
public final class DelayedExecutor {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public final t_2 schedule(TaskKind kind, long delayMs, Runnable task) {
        return new t_2(executor.schedule(task, delayMs, TimeUnit.MILLISECONDS));
    }
}
