/*
 * Builds arrays and instances for twenty-nine numbered types plus a fallback, all from one
 * Parcelable.Creator whose behavior is fixed by the type index given at construction. newArray and
 * createFromParcel switch on that same index, so a creator built for 12 makes
 * AuthenticatorAssertionResponse arrays and objects, and any index outside 0 to 28 falls to
 * ChannelIdValue in both. Most cases run a field loop: a bound is taken from ParcelReader.m0,
 * headers are read and dispatched on their low 16 bits until dataPosition reaches that bound, and
 * ParcelReader.D is then called with the bound before the constructor runs. Enum-like types
 * instead read one bare string or int, and the scte35 commands read through their own
 * constructors. Nested objects and lists are read through the nested type's CREATOR.
 */
package fido.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

import java.util.ArrayList;

import parcelutil.ParcelReader;

/**
 * Parcelable creator shared by several classes; the type index picks which one is created.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Selects the case in both newArray and createFromParcel; it is final, so one instance always
     * builds the same type for its whole life.
     */
    public final int type;

    /**
     * Any int is accepted here; values outside 0 to 28, negatives included, reach the default
     * branch of both switches and yield ChannelIdValue instead of an error.
     */
    public MultiParcelCreator(int type) {
        this.type = type;
    }


    /**
     * Returns an empty array of length i whose element type matches what createFromParcel yields
     * for the same index; the two switches must stay in step, because storing a created object
     * into an array of another type throws ArrayStoreException. A negative i throws
     * NegativeArraySizeException from the array creation itself.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new ResidentKeyRequirement[i];
            case 1:
                return new TokenBinding[i];
            case 2:
                return new UserVerificationMethodExtension[i];
            case 3:
                return new zzay[i];
            case 4:
                return new UvmEntries[i];
            case 5:
                return new AttestationConveyancePreference[i];
            case 6:
                return new UvmEntry[i];
            case 7:
                return new AuthenticationExtensionsClientOutputs[i];
            case 8:
                return new AuthenticationExtensions[i];
            case 9:
                return new AuthenticationExtensionsCredPropsOutputs[i];
            case 10:
                return new zzf[i];
            case 11:
                return new zzh[i];
            case 12:
                return new AuthenticatorAssertionResponse[i];
            case 13:
                return new AuthenticatorAttestationResponse[i];
            case 14:
                return new AuthenticatorErrorResponse[i];
            case 15:
                return new AuthenticatorSelectionCriteria[i];
            case 16:
                return new BrowserPublicKeyCredentialCreationOptions[i];
            case 17:
                return new BrowserPublicKeyCredentialRequestOptions[i];
            case 18:
                return new COSEAlgorithmIdentifier[i];
            case 19:
                return new zzq[i];
            case 20:
                return new zzs[i];
            case 21:
                return new zzu[i];
            case 22:
                return new ErrorCode[i];
            case 23:
                return new FidoAppIdExtension[i];
            case 24:
                return new PrivateCommand[i];
            case 25:
                return new SpliceInsertCommand[i];
            case 26:
                return new SpliceNullCommand[i];
            case 27:
                return new SpliceScheduleCommand[i];
            case 28:
                return new TimeSignalCommand[i];

            // Catches every index not listed, so a new type needs a case with the same number both
            // here and in createFromParcel.
            default:
                return new ChannelIdValue[i];
        }
    }

    /**
     * Reads one object of the selected type starting at the parcel's current position. In the
     * field-loop cases every value starts as null, false or zero, so a field missing from the
     * parcel reaches the constructor with that default; fields may arrive in any order, and when a
     * field id repeats only the last value read is kept.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // A null string becomes the empty string before ResidentKeyRequirement.b sees it;
                // the checked InvalidResidentKeyException is wrapped in RuntimeException because
                // createFromParcel cannot declare checked exceptions.
                String str = parcel.readString();
                try {
                    return ResidentKeyRequirement.b(str == null ? "" : str);
                } catch (InvalidResidentKeyException e) {
                    throw new RuntimeException(e);
                }
            case 1:
                String u = null;
                String u2 = null;
                // The loop compares dataPosition with the bound from m0, so every branch has to
                // consume its whole field for the loop to end at that bound. Field 2 feeds the
                // first TokenBinding argument and field 3 the second; every other id goes to k0.
                int m0 = ParcelReader.m0(parcel);
                while (parcel.dataPosition() < m0) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id: a
                    // header of 0x00080002 gives 2 and takes the first branch, while the full
                    // header is still passed on to the reader call.
                    char c = (char) header;
                    if (c == 2) {
                        u = ParcelReader.u(header, parcel);
                    } else if (c != 3) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        u2 = ParcelReader.u(header, parcel);
                    }
                }
                // D gets the same bound the loop used; every field-loop case keeps this call after
                // the loop and before the constructor.
                ParcelReader.D(m0, parcel);
                return new TokenBinding(u, u2);
            case 2:
                // Only field 1 is read, through Y; if the parcel lacks it the extension is built
                // with false.
                boolean z = false;
                int m02 = ParcelReader.m0(parcel);
                while (parcel.dataPosition() < m02) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        z = ParcelReader.Y(header, parcel);
                    }
                }
                ParcelReader.D(m02, parcel);
                return new UserVerificationMethodExtension(z);
            case 3:
                // Unlike case 0, the string goes to zzay.b as read, null included, and an
                // InvalidValueException from that call surfaces as RuntimeException.
                String readString = parcel.readString();
                try {
                    return zzay.b(readString);
                } catch (InvalidValueException e2) {
                    throw new RuntimeException(e2);
                }
            case 4:
                // Field 1 is read as an ArrayList through UvmEntry.CREATOR; when it is absent
                // UvmEntries receives null, not an empty list.
                ArrayList<UvmEntry> arrayList = null;
                int m03 = ParcelReader.m0(parcel);
                while (parcel.dataPosition() < m03) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        arrayList = ParcelReader.y(parcel, header, UvmEntry.CREATOR);
                    }
                }
                ParcelReader.D(m03, parcel);
                return new UvmEntries(arrayList);
            case 5:
                // The same bare-string pattern as case 0, but without the null-to-empty
                // substitution before the call.
                String readString2 = parcel.readString();
                try {
                    return AttestationConveyancePreference.b(readString2);
                } catch (InvalidAttestationPreferenceException e3) {
                    throw new RuntimeException(e3);
                }
            case 6:
                int m04 = ParcelReader.m0(parcel);
                // Field 1 is an int read through c0, while fields 2 and 3 are plain ints narrowed
                // to short; all three default to 0 when absent.
                int c0 = 0;
                short s = 0;
                short s2 = 0;
                while (parcel.dataPosition() < m04) {
                    int header = parcel.readInt();
                    char c2 = (char) header;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                ParcelReader.k0(header, parcel);
                            } else {
                                ParcelReader.p0(parcel, header, 4);
                                // The cast keeps only the low 16 bits: a stored 70000 (0x11170)
                                // becomes 4464 (0x1170) and 40000 becomes -25536, so only values
                                // within the short range come through unchanged.
                                s2 = (short) parcel.readInt();
                            }
                        } else {
                            ParcelReader.p0(parcel, header, 4);
                            // Field 2 becomes the second UvmEntry argument and field 3 the third,
                            // whatever order they arrive in.
                            s = (short) parcel.readInt();
                        }
                    } else {
                        c0 = ParcelReader.c0(header, parcel);
                    }
                }
                ParcelReader.D(m04, parcel);
                return new UvmEntry(c0, s, s2);
            case 7:
                // Four nested objects, fields 1 to 4, are each read through t with the nested
                // type's CREATOR and cast to that type; the constructor takes them in field-id
                // order, and any absent one is passed as null.
                int m05 = ParcelReader.m0(parcel);
                UvmEntries uvmEntries = null;
                zzf zzfVar = null;
                AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs = null;
                zzh zzhVar = null;
                while (parcel.dataPosition() < m05) {
                    int header = parcel.readInt();
                    char c3 = (char) header;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            if (c3 != 3) {
                                if (c3 != 4) {
                                    ParcelReader.k0(header, parcel);
                                } else {
                                    zzhVar = (zzh) ParcelReader.t(parcel, header, zzh.CREATOR);
                                }
                            } else {
                                authenticationExtensionsCredPropsOutputs = (AuthenticationExtensionsCredPropsOutputs) ParcelReader.t(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                            }
                        } else {
                            zzfVar = (zzf) ParcelReader.t(parcel, header, zzf.CREATOR);
                        }
                    } else {
                        // The cast matches the CREATOR passed alongside it; pairing a CREATOR with
                        // a different cast would throw ClassCastException here.
                        uvmEntries = (UvmEntries) ParcelReader.t(parcel, header, UvmEntries.CREATOR);
                    }
                }
                ParcelReader.D(m05, parcel);
                return new AuthenticationExtensionsClientOutputs(uvmEntries, zzfVar, authenticationExtensionsCredPropsOutputs, zzhVar);
            case 8:
                // Field ids 2 through 11 fill ten extension slots in the order the constructor
                // takes them; id 1 and any id above 11 reach the default branch and go to k0, so
                // every extension not present stays null.
                int m06 = ParcelReader.m0(parcel);
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs zzsVar = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz zzzVar = null;
                zzab zzabVar = null;
                zzad zzadVar = null;
                zzu zzuVar = null;
                zzag zzagVar = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzai zzaiVar = null;
                while (parcel.dataPosition() < m06) {
                    int header = parcel.readInt();
                    // Same low-16-bit dispatch as the other cases, written as a switch over the
                    // ten ids.
                    switch ((char) header) {
                        case 2:
                            fidoAppIdExtension = (FidoAppIdExtension) ParcelReader.t(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            zzsVar = (zzs) ParcelReader.t(parcel, header, zzs.CREATOR);
                            break;
                        case 4:
                            userVerificationMethodExtension = (UserVerificationMethodExtension) ParcelReader.t(parcel, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            zzzVar = (zzz) ParcelReader.t(parcel, header, zzz.CREATOR);
                            break;
                        case 6:
                            zzabVar = (zzab) ParcelReader.t(parcel, header, zzab.CREATOR);
                            break;
                        case 7:
                            zzadVar = (zzad) ParcelReader.t(parcel, header, zzad.CREATOR);
                            break;
                        case 8:
                            zzuVar = (zzu) ParcelReader.t(parcel, header, zzu.CREATOR);
                            break;
                        case 9:
                            zzagVar = (zzag) ParcelReader.t(parcel, header, zzag.CREATOR);
                            break;
                        case 10:
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) ParcelReader.t(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            zzaiVar = (zzai) ParcelReader.t(parcel, header, zzai.CREATOR);
                            break;
                        default:
                            ParcelReader.k0(header, parcel);
                            break;
                    }
                }
                ParcelReader.D(m06, parcel);
                return new AuthenticationExtensions(fidoAppIdExtension, zzsVar, userVerificationMethodExtension, zzzVar, zzabVar, zzadVar, zzuVar, zzagVar, googleThirdPartyPaymentExtension, zzaiVar);
            case 9:
                // Same shape as case 2: one boolean in field 1 read through Y, false when absent.
                boolean z2 = false;
                int m07 = ParcelReader.m0(parcel);
                while (parcel.dataPosition() < m07) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        z2 = ParcelReader.Y(header, parcel);
                    }
                }
                ParcelReader.D(m07, parcel);
                return new AuthenticationExtensionsCredPropsOutputs(z2);
            case 10:
                // Fields 1 and 2 are read through l into separate arrays, first and second
                // constructor arguments; either stays null when absent.
                byte[] bArr = null;
                int m08 = ParcelReader.m0(parcel);
                byte[] bArr2 = null;
                while (parcel.dataPosition() < m08) {
                    int header = parcel.readInt();
                    char c4 = (char) header;
                    if (c4 == 1) {
                        bArr = ParcelReader.l(header, parcel);
                    } else if (c4 != 2) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        bArr2 = ParcelReader.l(header, parcel);
                    }
                }
                ParcelReader.D(m08, parcel);
                return new zzf(bArr, bArr2);
            case 11:
                // Field 1 gives the boolean and field 2 the byte array, matching the zzh
                // constructor order.
                boolean z3 = false;
                byte[] bArr3 = null;
                int m09 = ParcelReader.m0(parcel);
                while (parcel.dataPosition() < m09) {
                    int header = parcel.readInt();
                    char c5 = (char) header;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            ParcelReader.k0(header, parcel);
                        } else {
                            bArr3 = ParcelReader.l(header, parcel);
                        }
                    } else {
                        z3 = ParcelReader.Y(header, parcel);
                    }
                }
                ParcelReader.D(m09, parcel);
                return new zzh(z3, bArr3);
            case 12:
                // Five byte arrays from field ids 2 to 6, passed to the constructor in id order;
                // no field 1 is read, so a header with id 1 goes to k0.
                byte[] bArr4 = null;
                int m010 = ParcelReader.m0(parcel);
                byte[] bArr5 = null;
                byte[] bArr6 = null;
                byte[] bArr7 = null;
                byte[] bArr8 = null;
                while (parcel.dataPosition() < m010) {
                    int header = parcel.readInt();
                    char c6 = (char) header;
                    if (c6 == 2) {
                        bArr4 = ParcelReader.l(header, parcel);
                    } else if (c6 == 3) {
                        bArr5 = ParcelReader.l(header, parcel);
                    } else if (c6 == 4) {
                        bArr6 = ParcelReader.l(header, parcel);
                    } else if (c6 == 5) {
                        bArr7 = ParcelReader.l(header, parcel);
                    } else if (c6 != 6) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        bArr8 = ParcelReader.l(header, parcel);
                    }
                }
                ParcelReader.D(m010, parcel);
                return new AuthenticatorAssertionResponse(bArr4, bArr5, bArr6, bArr7, bArr8);
            case 13:
                // Fields 2 to 4 are byte arrays and field 5 a String array read through v; the
                // constructor receives them in id order.
                byte[] bArr9 = null;
                int m011 = ParcelReader.m0(parcel);
                byte[] bArr10 = null;
                byte[] bArr11 = null;
                String[] strArr = null;
                while (parcel.dataPosition() < m011) {
                    int header = parcel.readInt();
                    char c7 = (char) header;
                    if (c7 == 2) {
                        bArr9 = ParcelReader.l(header, parcel);
                    } else if (c7 == 3) {
                        bArr10 = ParcelReader.l(header, parcel);
                    } else if (c7 == 4) {
                        bArr11 = ParcelReader.l(header, parcel);
                    } else if (c7 != 5) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        strArr = ParcelReader.v(header, parcel);
                    }
                }
                ParcelReader.D(m011, parcel);
                return new AuthenticatorAttestationResponse(bArr9, bArr10, bArr11, strArr);
            case 14:
                // Fields 2 and 4 are ints read through c0 and field 3 a string; the constructor
                // takes them as field 2, field 3, field 4, and both ints default to 0 when absent.
                int m012 = ParcelReader.m0(parcel);
                String str2 = null;
                int i2 = 0;
                int i3 = 0;
                while (parcel.dataPosition() < m012) {
                    int header = parcel.readInt();
                    char c8 = (char) header;
                    if (c8 != 2) {
                        if (c8 != 3) {
                            if (c8 != 4) {
                                ParcelReader.k0(header, parcel);
                            } else {
                                i3 = ParcelReader.c0(header, parcel);
                            }
                        } else {
                            str2 = ParcelReader.u(header, parcel);
                        }
                    } else {
                        i2 = ParcelReader.c0(header, parcel);
                    }
                }
                ParcelReader.D(m012, parcel);
                return new AuthenticatorErrorResponse(i2, str2, i3);
            case 15:
                int m013 = ParcelReader.m0(parcel);
                String str3 = null;
                // Field 3 is held as a Boolean from Z, so its absence reaches the constructor as
                // null, distinct from false; fields 2, 4 and 5 are strings passed in id order.
                Boolean bool2 = null;
                String str4 = null;
                String str5 = null;
                while (parcel.dataPosition() < m013) {
                    int header = parcel.readInt();
                    char c9 = (char) header;
                    if (c9 == 2) {
                        str3 = ParcelReader.u(header, parcel);
                    } else if (c9 != 3) {
                        if (c9 != 4) {
                            if (c9 != 5) {
                                ParcelReader.k0(header, parcel);
                            } else {
                                str5 = ParcelReader.u(header, parcel);
                            }
                        } else {
                            str4 = ParcelReader.u(header, parcel);
                        }
                    } else {
                        bool2 = ParcelReader.Z(header, parcel);
                    }
                }
                ParcelReader.D(m013, parcel);
                return new AuthenticatorSelectionCriteria(str3, bool2, str4, str5);
            case 16:
                int m014 = ParcelReader.m0(parcel);
                // Field 2 is the nested creation options read through its own CREATOR, field 3 a
                // Uri read through Uri.CREATOR, and field 4 a byte array.
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                Uri uri = null;
                byte[] bArr12 = null;
                while (parcel.dataPosition() < m014) {
                    int header = parcel.readInt();
                    char c10 = (char) header;
                    if (c10 == 2) {
                        publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) ParcelReader.t(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
                    } else if (c10 == 3) {
                        uri = (Uri) ParcelReader.t(parcel, header, Uri.CREATOR);
                    } else if (c10 != 4) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        bArr12 = ParcelReader.l(header, parcel);
                    }
                }
                ParcelReader.D(m014, parcel);
                return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, uri, bArr12);
            case 17:
                int m015 = ParcelReader.m0(parcel);
                // Mirrors case 16 with the request-options type in field 2; field 3 is again a Uri
                // and field 4 a byte array.
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                Uri uri2 = null;
                byte[] bArr13 = null;
                while (parcel.dataPosition() < m015) {
                    int header = parcel.readInt();
                    char c11 = (char) header;
                    if (c11 == 2) {
                        publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) ParcelReader.t(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
                    } else if (c11 == 3) {
                        uri2 = (Uri) ParcelReader.t(parcel, header, Uri.CREATOR);
                    } else if (c11 != 4) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        bArr13 = ParcelReader.l(header, parcel);
                    }
                }
                ParcelReader.D(m015, parcel);
                return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, uri2, bArr13);
            case 18:
                // Reads one bare int with no field header or loop; the checked
                // InvalidAlgorithmException from COSEAlgorithmIdentifier.a is rethrown as
                // RuntimeException.
                int readInt = parcel.readInt();
                try {
                    return COSEAlgorithmIdentifier.a(readInt);
                } catch (InvalidAlgorithmException e4) {
                    throw new RuntimeException(e4);
                }
            case 19:
                int m016 = ParcelReader.m0(parcel);
                byte[] bArr14 = null;
                byte[] bArr15 = null;
                byte[] bArr16 = null;
                // Field 1 is a long read through e0 and defaults to 0; fields 2 to 4 are byte
                // arrays passed after it in id order.
                long j = 0;
                while (parcel.dataPosition() < m016) {
                    int header = parcel.readInt();
                    char c12 = (char) header;
                    if (c12 == 1) {
                        j = ParcelReader.e0(header, parcel);
                    } else if (c12 == 2) {
                        bArr14 = ParcelReader.l(header, parcel);
                    } else if (c12 == 3) {
                        bArr15 = ParcelReader.l(header, parcel);
                    } else if (c12 != 4) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        bArr16 = ParcelReader.l(header, parcel);
                    }
                }
                ParcelReader.D(m016, parcel);
                return new zzq(j, bArr14, bArr15, bArr16);
            case 20:
                // Same list pattern as case 4, with zzq.CREATOR reading each element; an absent
                // field 1 leaves the list null.
                ArrayList<zzq> list = null;
                int m017 = ParcelReader.m0(parcel);
                while (parcel.dataPosition() < m017) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        list = ParcelReader.y(parcel, header, zzq.CREATOR);
                    }
                }
                ParcelReader.D(m017, parcel);
                return new zzs(list);
            case 21:
                // One boolean in field 1, false when absent.
                boolean z4 = false;
                int m018 = ParcelReader.m0(parcel);
                while (parcel.dataPosition() < m018) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        z4 = ParcelReader.Y(header, parcel);
                    }
                }
                ParcelReader.D(m018, parcel);
                return new zzu(z4);
            case 22:
                // Reads one bare int; the checked exception is wrapped in
                // IllegalArgumentException, a RuntimeException subclass, where cases 0, 3, 5 and
                // 18 use RuntimeException itself.
                int readInt2 = parcel.readInt();
                try {
                    return ErrorCode.b(readInt2);
                } catch (InvalidErrorCodeException e5) {
                    throw new IllegalArgumentException(e5);
                }
            case 23:
                // Only field 2 is read, as a string; a header with id 1 is not recognized here and
                // goes to k0.
                int m019 = ParcelReader.m0(parcel);
                String str6 = null;
                while (parcel.dataPosition() < m019) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        str6 = ParcelReader.u(header, parcel);
                    }
                }
                ParcelReader.D(m019, parcel);
                return new FidoAppIdExtension(str6);
            case 24:
                // Indices 24, 25 and 27 skip the field loop and hand the parcel to the type's own
                // constructor, which decides what is read.
                return new PrivateCommand(parcel);
            case 25:
                return new SpliceInsertCommand(parcel);
            case 26:
                // Nothing is read, so the parcel position is left where it was for whatever reads
                // next.
                return new SpliceNullCommand();
            case 27:
                return new SpliceScheduleCommand(parcel);
            case 28:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument and the second long the second.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());

            default:
                // Reached for every index outside 0 to 28. Field 2 is an int from c0 and fields 3
                // and 4 are strings; the constructor takes them as field 2, field 3, field 4,
                // which is why str8, read for id 3, is passed before str7.
                int m020 = ParcelReader.m0(parcel);
                int c02 = 0;
                String str7 = null;
                String str8 = null;
                while (parcel.dataPosition() < m020) {
                    int header = parcel.readInt();
                    char c13 = (char) header;
                    if (c13 == 2) {
                        c02 = ParcelReader.c0(header, parcel);
                    } else if (c13 == 3) {
                        str8 = ParcelReader.u(header, parcel);
                    } else if (c13 != 4) {
                        ParcelReader.k0(header, parcel);
                    } else {
                        str7 = ParcelReader.u(header, parcel);
                    }
                }
                ParcelReader.D(m020, parcel);
                return new ChannelIdValue(c02, str8, str7);
        }
    }
}
