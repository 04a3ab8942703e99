// Stand-in for Play services FIDO's ErrorCode: the WebAuthn error codes, parsed by b.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.InvalidErrorCodeException;
import fido.parcel.MultiParcelCreator;

/**
 * Maps each numeric code to a constant through b; writeToParcel writes nothing here, unlike Play
 * services, which writes the code as an int.
 */
public enum ErrorCode implements Parcelable {
    NOT_SUPPORTED_ERR(9), INVALID_STATE_ERR(11), SECURITY_ERR(18), NETWORK_ERR(19), ABORT_ERR(20), TIMEOUT_ERR(23),
    ENCODING_ERR(27), UNKNOWN_ERR(28), CONSTRAINT_ERR(29), DATA_ERR(30), NOT_ALLOWED_ERR(35), ATTESTATION_NOT_PRIVATE_ERR(36);

    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(22);
    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public static ErrorCode b(int code) throws InvalidErrorCodeException {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        throw new InvalidErrorCodeException(String.format("Error code %d is not supported", code));
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
