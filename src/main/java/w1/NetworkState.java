/*
 * Immutable holder of four network flags set once by the constructor; a to d take the arguments in
 * order, so a is connected and d is not-roaming.
 */
package w1;

/** A network's state: connected, validated, metered, not roaming. */
public final class NetworkState {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.a = connected;
        this.b = validated;
        this.c = metered;
        this.d = notRoaming;
    }
}
