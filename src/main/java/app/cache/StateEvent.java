/*
 * A final type with no fields or methods.
 */
package app.cache;

public final class StateEvent {
}
