// Stand-in for Play services auth's SignInCredential.
package com.google.android.gms.auth.api.identity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

/**
 * Keeps the nine constructor values as they are; writeToParcel writes nothing here, unlike Play
 * services, which writes each field.
 */
public class SignInCredential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);
    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final Uri field5;
    public final String field6;
    public final String field7;
    public final String field8;
    public final PublicKeyCredential field9;

    public SignInCredential(String field1, String field2, String field3, String field4, Uri field5, String field6, String field7, String field8, PublicKeyCredential field9) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
