// Stand-in for Play services' Task: the outcome of an asynchronous operation. Listeners run at once, on the caller's
// thread, when the task has already finished with a result or a failure.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            listener.onSuccess(getResult());
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        Exception exception = getException();
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
