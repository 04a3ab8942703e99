/*
 * An ad operation that matches a listener by runtime type. handleEvent is true when the listener
 * is an instance of type or of one of its subclasses, and false for null. The lifecycle and update
 * hooks do nothing.
 */
package app.ads.bridge;

import ads.operation.BaseAdOperation;

public final class ClassMatcher extends BaseAdOperation {
    public final Class type;
    public final int mode;

    public ClassMatcher(Class type, int mode) {
        this.type = type;
        this.mode = mode;
    }

    @Override
    public boolean handleEvent(Listener listener) {
        return type.isInstance(listener);
    }

    @Override
    public void onFirstAdded() {
    }

    @Override
    public void onLastRemoved() {
    }

    @Override
    public void onUpdate(int score, long hour, boolean isEgSignal) {
    }
}
