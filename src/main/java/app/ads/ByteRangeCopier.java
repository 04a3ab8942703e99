/*
 * Declares one method that takes a source array, an offset and a length and returns a byte array.
 */
package app.ads;

public interface ByteRangeCopier {
    byte[] copyRange(byte[] source, int offset, int length);
}
