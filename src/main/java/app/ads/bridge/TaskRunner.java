/*
 * Runs tasks one after another on a single shared background thread.
 */
package app.ads.bridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    /**
     * One thread for the whole process, so tasks run in submission order and a slow task delays
     * the rest.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void executeInExecutor(Runnable task) {
        executor.execute(task);
    }
}
