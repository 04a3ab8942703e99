/*
 * t maps 1 to INBOUND and every other int to OUTBOUND.
 */
package L1;

public final class f2_2 {
    public static String t(int direction) {
        return direction == 1 ? "INBOUND" : "OUTBOUND";
    }
}
