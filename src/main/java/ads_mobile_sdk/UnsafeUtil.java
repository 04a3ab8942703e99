package ads_mobile_sdk;

import app.ads.UnsafeMemoryAccessor;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * The memory accessor c in use; e tells that the host stores the high byte first.
 */
public final class UnsafeUtil {
    public static final MemoryAccessor c = new UnsafeMemoryAccessor(unsafe(), 0);
    public static final boolean e = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private UnsafeUtil() {
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
