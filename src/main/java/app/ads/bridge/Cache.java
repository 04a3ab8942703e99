package app.ads.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// The bridge's cache: it gets ready in the background, then runs the tasks queued while it was not.
public final class Cache {
    public boolean initialized = false;
    public final List<Task> pendingTasks = new ArrayList<>();

    public Cache(Context context) {
        ThreadUtils.runInBackground(new BaseTask() {
            @Override
            public void execute() {
                context.getCacheDir();
                List<Task> tasks;
                synchronized (Cache.this) {
                    initialized = true;
                    tasks = new ArrayList<>(pendingTasks);
                }
                for (Task task : tasks) {
                    task.run();
                }
            }
        });
    }
}
