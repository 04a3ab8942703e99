/*
 * Mutable holder for one result object, null until set.
 */
package app.cache;

public final class Response {
    public Object result;
}
