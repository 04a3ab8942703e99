package ads_mobile_sdk;

/**
 * Base of the messages. A built message is not changed: builders change a copy.
 */
public abstract class ku0 implements Cloneable {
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
