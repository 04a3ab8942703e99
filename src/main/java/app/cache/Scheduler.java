/*
 * A lazily made singleton that keeps submitted jobs in order and holds session configuration,
 * context and config objects. submit and getInstance are synchronized; the other fields are plain.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

public final class Scheduler {
    public static Scheduler instance;
    public final List<Job> jobs = new ArrayList<>();
    public Object sessionConfig;
    public Object context;
    public Object config;

    public static synchronized Scheduler getInstance() {
        if (instance == null) {
            instance = new Scheduler();
        }
        return instance;
    }

    public synchronized void submit(Job job) {
        jobs.add(job);
    }
}
