// Stand-in for Play services' Tasks: makers of already finished tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Finished<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Finished<>(null, exception);
    }

    private static final class Finished<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        Finished(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public TResult getResult() {
            // Returns null for a failed task, where Play services throws
            // RuntimeExecutionException.
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }
    }
}
