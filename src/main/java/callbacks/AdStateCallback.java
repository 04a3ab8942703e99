/*
 * An empty interface, so implementing it adds no obligations to a class.
 */
package callbacks;

public interface AdStateCallback {
}
