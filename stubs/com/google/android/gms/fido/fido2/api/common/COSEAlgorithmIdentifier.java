// Stand-in for Play services FIDO's COSEAlgorithmIdentifier: a registered COSE signature algorithm, parsed by a.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.InvalidAlgorithmException;
import fido.parcel.MultiParcelCreator;

/**
 * Accepts only values in ALGORITHMS through a; writeToParcel writes nothing here, unlike Play
 * services, which writes the algorithm value as an int.
 */
public class COSEAlgorithmIdentifier implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(18);
    private static final int[] ALGORITHMS = {-7, -8, -35, -36, -37, -38, -39, -257, -258, -259, -65535};
    public final int value;

    private COSEAlgorithmIdentifier(int value) {
        this.value = value;
    }

    public static COSEAlgorithmIdentifier a(int value) throws InvalidAlgorithmException {
        for (int algorithm : ALGORITHMS) {
            if (algorithm == value) {
                return new COSEAlgorithmIdentifier(value);
            }
        }
        throw new InvalidAlgorithmException(String.format("Algorithm with COSE value %d not supported", value));
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
