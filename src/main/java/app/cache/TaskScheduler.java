package app.cache;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

/**
 * Runs a task on the calling thread while a slot is free; otherwise the task waits in the queue.
 */
public final class TaskScheduler {
    public static final Runnable SENTINEL = () -> { };
    public final Semaphore slots;
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public TaskScheduler(int slots) {
        this.slots = new Semaphore(slots);
    }

    public boolean tryExecute(Runnable task) {
        if (!slots.tryAcquire()) {
            return false;
        }
        try {
            task.run();
        } finally {
            slots.release();
        }
        return true;
    }

    public void enqueue(Runnable task) {
        queue.add(task);
    }
}
