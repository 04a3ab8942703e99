// Stand-in for Google Play services' TaskCompletionSource: the producer side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final SourceTask<TResult> task = new SourceTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public boolean trySetException(Exception e) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = e;
            return true;
        }
    }

    private static final class SourceTask<TResult> extends Task<TResult> {
        boolean complete;
        Exception exception;

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public TResult getResult() {
            throw new IllegalStateException("no result set");
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }
    }
}
