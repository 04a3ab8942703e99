package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads_mobile_sdk.MemoryAccessor;
import ads_mobile_sdk.UnsafeUtil;

import java.nio.ByteOrder;

import org.junit.Test;

public class UnsafeMemoryAccessorTest {
    static final class Holder {
        int word;
        float f;
        double d;
    }

    private static long offset(String name) throws Exception {
        return UnsafeUtil.c.a.objectFieldOffset(Holder.class.getDeclaredField(name));
    }

    @Test
    public void floatsAndDoublesGoAsRawBits() throws Exception {
        MemoryAccessor access = new UnsafeMemoryAccessor(UnsafeUtil.c.a, 1);
        Holder holder = new Holder();
        access.a(holder, offset("f"), 2.5f);
        access.a(holder, offset("d"), -0.75);
        assertEquals(2.5f, holder.f, 0f);
        assertEquals(-0.75, holder.d, 0);
        assertEquals(2.5f, access.c(offset("f"), holder), 0f);
        assertEquals(-0.75, access.b(offset("d"), holder), 0);
    }

    @Test
    public void booleansChangeOneByteOfTheirWord() throws Exception {
        Holder holder = new Holder();
        holder.word = 0x0000ff00;
        long word = offset("word");
        boolean littleEndian = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
        long secondByte = word + (littleEndian ? 1 : 2);
        UnsafeUtil.c.a(holder, secondByte, false);
        UnsafeUtil.c.a(holder, word + (littleEndian ? 2 : 1), true);
        assertEquals(0x00010000, holder.word);
        assertTrue(UnsafeUtil.c.a(word + (littleEndian ? 2 : 1), holder));
        assertFalse(UnsafeUtil.c.a(secondByte, holder));
    }
}
