/*
 * Error codes that a CodedFailure carries; INVALID_REQUEST is the one value.
 */
package ads_mobile_sdk;

public enum FailureCode {
    INVALID_REQUEST
}
