/*
 * Adapts a block to Kotlin's two-argument function type. invoke ignores its first argument, casts
 * the second to a continuation, passes it to the block's a method and returns whatever that gives.
 */
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs block b as a coroutine body. */
public final class ap implements Function2<Object, Object, Object> {
    public final int a;
    public final r7.SuspendBlock b;

    public ap(int kind, r7.SuspendBlock block, Continuation<?> continuation) {
        a = kind;
        b = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return b.a((Continuation<Object>) continuation);
    }
}
