package ads_mobile_sdk;

/**
 * A lite protobuf message: b holds the fields read that it has no member for. A built message is
 * not changed: builders change a copy.
 */
public class GeneratedMessageLite implements Cloneable {
    public UnknownFieldSetLite b = UnknownFieldSetLite.f;

    /**
     * A copy to change; a message that holds collections copies them too.
     */
    protected GeneratedMessageLite copy() {
        try {
            return (GeneratedMessageLite) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
