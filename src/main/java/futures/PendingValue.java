package futures;

/**
 * A value that is ready later.
 */
public interface PendingValue {
}
