// Stand-in for Play services FIDO's ResidentKeyRequirement: the WebAuthn values, parsed by b.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.InvalidResidentKeyException;
import fido.parcel.MultiParcelCreator;

public enum ResidentKeyRequirement implements Parcelable {
    RESIDENT_KEY_DISCOURAGED("discouraged"), RESIDENT_KEY_PREFERRED("preferred"), RESIDENT_KEY_REQUIRED("required");

    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(0);
    private final String value;

    ResidentKeyRequirement(String value) {
        this.value = value;
    }

    public static ResidentKeyRequirement b(String value) throws InvalidResidentKeyException {
        for (ResidentKeyRequirement requirement : values()) {
            if (requirement.value.equals(value)) {
                return requirement;
            }
        }
        throw new InvalidResidentKeyException(String.format("Resident key requirement %s not supported", value));
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing, unlike Play services, whose enum parcels its string value.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
