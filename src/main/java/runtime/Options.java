/*
 * An empty final class with no fields, methods or state of its own.
 */
package runtime;

public final class Options {
}
