/*
 * Holds one string, a, which is passed in as the codec name.
 */
package f2;

public final class CodecInfo {
    public final String a;

    public CodecInfo(String name) {
        a = name;
    }
}
