/*
 * Reads a byte array bit by bit, starting from the bit position c.
 */
package J2;

public final class ParsableBitArray {
    public final byte[] b;
    public int c;

    public ParsableBitArray(byte[] data) {
        b = data;
    }

    public void p(int position) {
        c = position;
    }

    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, c++) {
            // Bits are taken most significant first: with b[0] = 0xA0 and c = 0, i(3) returns 5.
            value = (value << 1) | ((b[c >> 3] >> (7 - (c & 7))) & 1);
        }
        return value;
    }

    public void s(int count) {
        c += count;
    }
}
