/*
 * Kinds of remote call by streaming direction, plus UNKNOWN.
 */
package app.rpc.api;

public enum CallType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
