/*
 * A final type with no fields or methods, carrying no data.
 */
package app.cache;

public final class ErrorEvent {
}
