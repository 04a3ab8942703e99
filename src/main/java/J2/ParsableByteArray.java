/*
 * Reads a byte array from a moving position b: a gives the bytes left, t reads one unsigned byte
 * and e copies bytes.
 */
package J2;

public final class ParsableByteArray {
    public final byte[] a;
    public int b;

    public ParsableByteArray(byte[] data) {
        a = data;
    }

    public int a() {
        return a.length - b;
    }

    public int t() {
        // Masking with 0xFF turns byte -1 into 255.
        return a[b++] & 0xFF;
    }

    public void F(int count) {
        b += count;
    }

    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }
}
