/*
 * Mutable holder for a request's session, identifier and channel, all typed as Object.
 */
package app.cache;

public final class Request {
    public Object session;
    public Object identifier;
    public Object channel;
}
