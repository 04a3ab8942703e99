// Stand-in for Play services FIDO's AuthenticationExtensions.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

/**
 * Keeps ten extension values as given, any of them possibly null; writeToParcel writes nothing
 * here, unlike Play services, which writes each field.
 */
public class AuthenticationExtensions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(8);
    public final FidoAppIdExtension field2;
    public final zzs field3;
    public final UserVerificationMethodExtension field4;
    public final zzz field5;
    public final zzab field6;
    public final zzad field7;
    public final zzu field8;
    public final zzag field9;
    public final GoogleThirdPartyPaymentExtension field10;
    public final zzai field11;

    public AuthenticationExtensions(FidoAppIdExtension field2, zzs field3, UserVerificationMethodExtension field4, zzz field5, zzab field6, zzad field7, zzu field8, zzag field9, GoogleThirdPartyPaymentExtension field10, zzai field11) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
