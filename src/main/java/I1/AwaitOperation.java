/*
 * Blocks on the operation's result inside a coroutine body and returns the value that
 * operation.a.get() yields, without suspending.
 */
package I1;

import java.util.concurrent.ExecutionException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Waits for an operation's result, as a coroutine body. */
public final class AwaitOperation implements Function2<Object, Object, Object> {
    private final s1.Operation operation;

    public AwaitOperation(s1.Operation operation, Continuation<?> continuation) {
        this.operation = operation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return operation.a.get();
        } catch (InterruptedException | ExecutionException e) {
            // An interruption or a failed computation is rethrown as IllegalStateException
            // carrying the original exception as its cause.
            throw new IllegalStateException(e);
        }
    }
}
