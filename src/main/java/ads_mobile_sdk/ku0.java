package ads_mobile_sdk;

/**
 * A lite protobuf message: b holds the fields read that it has no member for. A built message is
 * not changed: builders change a copy.
 */
public class ku0 implements Cloneable {
    public yk3 b = yk3.f;

    /**
     * A copy to change; a message that holds collections copies them too.
     */
    protected ku0 copy() {
        try {
            return (ku0) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
