/*
 * A marker interface that declares no methods.
 */
package listeners;

public interface AdShowListener {
}
