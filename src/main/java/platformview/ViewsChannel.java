/*
 * Holds one public, untyped handler object, null until something assigns it.
 */
package platformview;

public class ViewsChannel {
    public Object handler;
}
