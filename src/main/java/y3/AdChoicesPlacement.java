/*
 * Enum with one constant, TOP_RIGHT.
 */
package y3;

public enum AdChoicesPlacement {
    TOP_RIGHT
}
