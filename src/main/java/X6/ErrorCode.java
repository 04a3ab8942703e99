/*
 * Six error codes, from NO_ERROR at ordinal 0 to CANCEL at ordinal 5.
 */
package X6;

public enum ErrorCode {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    FLOW_CONTROL_ERROR,
    REFUSED_STREAM,
    CANCEL
}
