/*
 * Works like Transform, but returns a PendingValue instead of a direct result.
 */
package futures;

public interface AsyncTransform {
    PendingValue apply(Object input);
}
