/*
 * Kinds of delayed task; GARBAGE_COLLECTION is the only one.
 */
package app.async;

public enum TaskKind {
    GARBAGE_COLLECTION
}
