/*
 * Declares a final class with no members beyond its default constructor.
 */
package app.ads;

public final class RequestContext {
}
