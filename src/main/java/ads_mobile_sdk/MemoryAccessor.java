/*
 * Base for reading and writing fields by raw offset through sun.misc.Unsafe: the long and int
 * forms call the wrapped instance directly, while subclasses supply the float, double and boolean
 * forms.
 */
package ads_mobile_sdk;

import sun.misc.Unsafe;

/**
 * Reads and writes fields by offset through a; subclasses add the float, double and boolean forms.
 */
public abstract class MemoryAccessor {
    public final Unsafe a;

    public MemoryAccessor(Unsafe a) {
        this.a = a;
    }

    public final void a(Object target, long offset, long value) {
        a.putLong(target, offset, value);
    }

    public final long e(long offset, Object target) {
        return a.getLong(target, offset);
    }

    /**
     * Takes the offset before the target, unlike the long write; nothing checks that the offset
     * belongs to the target's class.
     */
    public final void a(long offset, Object target, int value) {
        a.putInt(target, offset, value);
    }

    public final int d(long offset, Object target) {
        return a.getInt(target, offset);
    }

    public abstract void a(Object target, long offset, double value);

    public abstract double b(long offset, Object target);

    public abstract float c(long offset, Object target);

    public abstract void a(Object target, long offset, float value);

    public abstract boolean a(long offset, Object target);

    public abstract void a(Object target, long offset, boolean value);
}
