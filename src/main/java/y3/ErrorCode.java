/*
 * Enum with one constant, INVALID_REQUEST.
 */
package y3;

public enum ErrorCode {
    INVALID_REQUEST
}
