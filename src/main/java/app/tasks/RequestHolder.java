/*
 * Holds one request object, fixed at construction.
 */
package app.tasks;

public final class RequestHolder {
    public final Object request;

    public RequestHolder(Object request) {
        this.request = request;
    }
}
