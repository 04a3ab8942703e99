/*
 * A non-final class with no fields or methods of its own.
 */
package app.ads.bridge;

public class FormReply {
}
