// Stand-in for Play services FIDO's AttestationConveyancePreference: the WebAuthn values, parsed by b.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.InvalidAttestationPreferenceException;
import fido.parcel.MultiParcelCreator;

/**
 * Maps the three preference strings to constants through b; writeToParcel writes nothing here,
 * unlike Play services, which writes the string value.
 */
public enum AttestationConveyancePreference implements Parcelable {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct");

    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(5);
    private final String value;

    AttestationConveyancePreference(String value) {
        this.value = value;
    }

    public static AttestationConveyancePreference b(String value) throws InvalidAttestationPreferenceException {
        for (AttestationConveyancePreference preference : values()) {
            if (preference.value.equals(value)) {
                return preference;
            }
        }
        throw new InvalidAttestationPreferenceException(String.format("Attestation conveyance preference %s not supported", value));
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
