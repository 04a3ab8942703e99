/*
 * Adds float, double and boolean access on top of MemoryAccessor's int-valued and long-valued
 * calls. Doubles and floats are stored as their raw bits, from Double.doubleToLongBits and
 * Float.floatToIntBits. Because doubleToLongBits turns every NaN into the canonical NaN, a NaN
 * payload does not survive the round trip. Booleans go through UnsafeUtil.c, so each boolean
 * access reads, and a write rewrites, the whole aligned int word. In every method, case 0 and the
 * default run identical code, so kind never changes behaviour.
 */
package app.ads;

import ads_mobile_sdk.MemoryAccessor;
import ads_mobile_sdk.UnsafeUtil;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int kind) {
        super(unsafe);
        this.kind = kind;
    }

    @Override
    public final void a(Object target, long offset, double value) {
        switch (this.kind) {
            case 0:
                // Passes the 64 bits to the long-valued a overload. For example, 1.0 becomes
                // 0x3FF0000000000000.
                a(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                a(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final double b(long offset, Object target) {
        switch (this.kind) {
            case 0:
                // Rebuilds the double from the long that e returns, the inverse of the conversion
                // in the double setter.
                return Double.longBitsToDouble(e(offset, target));
            default:
                return Double.longBitsToDouble(e(offset, target));
        }
    }

    @Override
    public final float c(long offset, Object target) {
        switch (this.kind) {
            case 0:
                // The inverse of the float setter: int bits 0x3F800000 give back 1.0f.
                return Float.intBitsToFloat(d(offset, target));
            default:
                return Float.intBitsToFloat(d(offset, target));
        }
    }

    @Override
    public final void a(Object target, long offset, float value) {
        switch (this.kind) {
            case 0:
                // Offset comes before target here, the order of the int-valued overload, unlike
                // the double setter. For example, 1.0f is written as 0x3F800000.
                a(offset, target, Float.floatToIntBits(value));
                return;
            default:
                a(offset, target, Float.floatToIntBits(value));
                return;
        }
    }

    // Booleans are read as a single byte out of the aligned int word that holds them.
    @Override
    public final boolean a(long offset, Object target) {
        // The selected byte is compared with zero, so any nonzero byte reads as true. For example,
        // with UnsafeUtil.e clear, word 0x00000200 at offset 13 shifts by 8, leaves 0x02, and
        // gives true.
        switch (this.kind) {
            case 0:
                // offset & ~3 rounds down to the int word, so 13 gives 12. When UnsafeUtil.e is set the
                // byte index is reversed: offset 13 shifts by (~13 & 3) * 8 = 16 bits, otherwise
                // by (13 & 3) * 8 = 8.
                return UnsafeUtil.e ? (byte) (UnsafeUtil.c.d(~3L & offset, target) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0
                        : (byte) (UnsafeUtil.c.d(~3L & offset, target) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
            default:
                return UnsafeUtil.e ? (byte) (UnsafeUtil.c.d(~3L & offset, target) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0
                        : (byte) (UnsafeUtil.c.d(~3L & offset, target) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
        }
    }

    // Booleans are written by replacing a single byte inside the aligned int word that holds them.
    @Override
    public final void a(Object target, long offset, boolean value) {
        switch (this.kind) {
            case 0:
                // The shift mirrors the read, so a boolean written here is read back from the same
                // byte.
                if (UnsafeUtil.e) {
                    long word = offset & ~3L;
                    MemoryAccessor access = UnsafeUtil.c;
                    int current = access.d(word, target);
                    int shift = (~(int) offset & 3) << 3;
                    // With UnsafeUtil.e set, offset 13 gives a shift of 16, so only bits 16 to 23
                    // of the word change.
                    access.a(word, target, ((byte) (value ? 1 : 0) & 0xff) << shift | ~(255 << shift) & current);
                } else {
                    long word = offset & ~3L;
                    MemoryAccessor access = UnsafeUtil.c;
                    int current = access.d(word, target);
                    int shift = ((int) offset & 3) << 3;
                    // With offset 13 the shift is 8. The mask ~(255 << 8) = 0xFFFF00FF keeps the
                    // other three bytes of current, and true ORs in 0x00000100.
                    access.a(word, target, ((byte) (value ? 1 : 0) & 0xff) << shift | ~(255 << shift) & current);
                }
                return;
            default:
                if (UnsafeUtil.e) {
                    long word = offset & ~3L;
                    MemoryAccessor access = UnsafeUtil.c;
                    int current = access.d(word, target);
                    int shift = (~(int) offset & 3) << 3;
                    access.a(word, target, ((byte) (value ? 1 : 0) & 0xff) << shift | ~(255 << shift) & current);
                } else {
                    long word = offset & ~3L;
                    MemoryAccessor access = UnsafeUtil.c;
                    int current = access.d(word, target);
                    int shift = ((int) offset & 3) << 3;
                    access.a(word, target, ((byte) (value ? 1 : 0) & 0xff) << shift | ~(255 << shift) & current);
                }
                return;
        }
    }
}
