package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every hook is optional. The defaults do nothing and return Unit.INSTANCE at once.
 */
public interface DefaultCallbacks {
    default Object setEnabled(boolean enabled, Continuation callback) {
        return Unit.INSTANCE;
    }

    default void reset() {
    }

    default Object setActive(boolean active, Continuation callback) {
        return Unit.INSTANCE;
    }

    default Object refresh(Continuation callback) {
        return Unit.INSTANCE;
    }
}
