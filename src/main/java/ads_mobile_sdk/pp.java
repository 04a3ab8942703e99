/*
 * A message type whose o method returns one shared default instance.
 */
package ads_mobile_sdk;

public final class pp extends GeneratedMessageLite {
    private static final pp DEFAULT_INSTANCE = new pp();

    public static pp o() {
        return DEFAULT_INSTANCE;
    }
}
