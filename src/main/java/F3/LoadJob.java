package F3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A load job for the launcher: loader a loads for listener b; d tells the format. */
public final class LoadJob implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final int d;

    public LoadJob(Object loader, Object listener, Object continuation, int tag) {
        a = loader;
        b = listener;
        d = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
