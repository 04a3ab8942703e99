/*
 * Rebuilds objects from an Android Parcel for a fixed set of sign-in, authorization, proxy, media,
 * messaging and common service types, one creator instance per type index. The index set at
 * construction drives both createFromParcel and newArray, so the two switches must stay in step:
 * the same index gives an object and an array of the same class. Most branches read a framed
 * object. ParcelReader.validateObjectHeader gives the end position, a loop reads tagged fields
 * until the parcel position reaches it, unknown tags are skipped, and the collected values feed
 * the target constructor. A few branches hand the parcel to the type's own constructor or creator,
 * and one reads two untagged values in fixed order.
 */
package auth.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import com.flurry.android.marketing.messaging.notification.FlurryMessage;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import java.util.ArrayList;

import parcelutil.ParcelReader;

// Creator for several parcelable types, chosen by the type index.
public final class ParcelCreator implements Parcelable.Creator
{
    /**
     * Selects the branch in both createFromParcel and newArray. It is never range-checked. Values
     * 0 to 28 have their own cases, and any other value, negative ones included, takes the default
     * branch that builds a zav. Because the field is final, one instance keeps one type for its
     * whole life.
     */
    public final int type;
    
    /**
     * Accepts any int. A separate creator is built for each type. For example, new
     * ParcelCreator(24) reads and allocates Scope, while new ParcelCreator(29) and new
     * ParcelCreator(-1) both read zav.
     */
    public ParcelCreator(int type)
    {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and moves the position past it,
     * so a caller reading a sequence can call it again. The branch is chosen only by type, never
     * by anything in the parcel, so the parcel must hold the layout that this type's branch
     * expects.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Each case returns directly, so no branch falls into the next. A new type needs its own
        // case here and the same index in newArray.
        switch(type) {
            case 0:
                // The returned value is an absolute end offset in the parcel, not a length, since
                // the loop compares dataPosition against it. Every field read moves dataPosition
                // forward, and that is what ends the loop.
                int parcelable = ParcelReader.validateObjectHeader(parcel);
                // A field missing from the parcel keeps its initial value here, so an IdToken can
                // be built with null in either slot.
                String tmpIdString = null;
                String tmpIdToken = null;

                while (parcel.dataPosition() < parcelable) {
                    // Each field starts with an int header. The whole header is passed to the
                    // readers, while only its low 16 bits, taken by the char cast, pick the field.
                    int header = parcel.readInt();

                    // Example: a header of 0x00100002 casts to char 2 and selects the second
                    // string. The upper 16 bits never affect which case runs.
                    char field = (char) header;
                    switch(field) {
                        // If a field id appears twice, the later value overwrites the earlier one,
                        // because each case simply assigns. The same holds in every branch below.
                        case 1:
                            tmpIdString = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            tmpIdToken = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            // Unknown ids are skipped using their header, which keeps the loop
                            // aligned when the writer added fields this branch does not read.
                            // Without this call the position would stay inside the unknown field,
                            // and the next readInt would treat its data as a header.
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                // Runs after the loop so the final position can be checked against the end offset
                // once every field has been read.
                ParcelReader.ensureAtEnd(parcelable, parcel);
                // Field 1 fills the first constructor argument and field 2 the second.
                return new IdToken(tmpIdString, tmpIdToken);
            case 1:
                // AuthorizationRequest uses ids 1 to 8, and the constructor arguments follow id
                // order exactly. Adding a field means adding a case, a local and an argument, each
                // in the matching place.
                int prop = ParcelReader.validateObjectHeader(parcel);

                ArrayList<Scope> tmpListSc = null;
                String tmpClientIdString = null;
                // Booleans default to false, and the list, account and strings default to null,
                // when their ids are absent.
                boolean tmpWebClientIdOne  = false;
                boolean tmpForceCodeForRefreshTokenOne = false;
                Account tmpAccount = null;
                String tmpWebClientIdTwo = null;
                String tmpGivenString= null;
                boolean tmpRequestVisibleActionsOne = false;

                while(parcel.dataPosition() < prop) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Passing Scope.CREATOR lets the reader build each element as a Scope,
                            // giving a typed list. Case 24 of this class reads a Scope from an int
                            // and a string.
                            tmpListSc = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 2:
                            tmpClientIdString = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            tmpWebClientIdOne = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            tmpForceCodeForRefreshTokenOne = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            // The nested Account is read through its platform creator. The cast is
                            // needed because the reader's result is not typed as Account.
                            tmpAccount = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 6:
                            tmpWebClientIdTwo = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            tmpGivenString = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            tmpRequestVisibleActionsOne = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(prop, parcel);
                return new AuthorizationRequest(
                        tmpListSc, tmpClientIdString,
                        tmpWebClientIdOne,
                        tmpForceCodeForRefreshTokenOne,
                        tmpAccount,
                        tmpWebClientIdTwo,
                        tmpGivenString,
                        tmpRequestVisibleActionsOne);
            case 2:
                // Six fields with ids 1 to 6, passed in id order: three strings, the scope string
                // list, the signed-in account and the pending intent.
                int propTwo = ParcelReader.validateObjectHeader(parcel);

                String tOne = null;
                String tTwo = null;
                String tThree = null;
                ArrayList<String> tmpScopes = null;
                GoogleSignInAccount tmpSignInAccount = null;
                PendingIntent tmpPendingIntent = null;

                while(parcel.dataPosition() < propTwo) {
                    int oi = parcel.readInt();

                    switch((char) oi) {
                        case 1:
                            tOne = ParcelReader.createString(oi, parcel);
                            break;
                        case 2:
                            tTwo = ParcelReader.createString(oi, parcel);
                            break;
                        case 3:
                            tThree = ParcelReader.createString(oi, parcel);
                            break;
                        case 4:
                            // createStringList yields the string list directly, unlike the typed
                            // lists elsewhere that need an element creator.
                            tmpScopes = ParcelReader.createStringList(oi, parcel);
                            break;
                        case 5:
                            tmpSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, oi, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            tmpPendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, oi, PendingIntent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(oi, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(propTwo, parcel);
                return new AuthorizationResult(
                        tOne,
                        tTwo,
                        tThree,
                        tmpScopes,
                        tmpSignInAccount,
                        tmpPendingIntent);
            case 3:
                // Only id 1 is read and every other id is skipped, so this if/else is the
                // one-field form of the switch used in larger branches.
                int beginEnd = ParcelReader.validateObjectHeader(parcel);
                PendingIntent tmpP = null;

                while(parcel.dataPosition() < beginEnd) {
                    int header = parcel.readInt();

                    // The char cast applies here too, so any header whose low 16 bits equal 1
                    // carries the pending intent, whatever its upper bits are.
                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        tmpP = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }

                }

                ParcelReader.ensureAtEnd(beginEnd, parcel);
                // If id 1 never appears, the result wraps null.
                return new BeginSignInResult(tmpP);
            case 4:
                // A single int field under id 1. When it is absent the request is built with 0.
                int hintEnd = ParcelReader.validateObjectHeader(parcel);
                int tmpIntB = 0;

                while(parcel.dataPosition() < hintEnd) {
                    int i = parcel.readInt();

                    if ((char) i != 1) {
                        ParcelReader.skipUnknownField(i, parcel);
                    } else {
                        tmpIntB = ParcelReader.readInt(i, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(hintEnd, parcel);
                return new GetPhoneNumberHintIntentRequest(tmpIntB);
            case 5:
                // Ids 1 to 4 are strings, id 5 is a boolean and id 6 is an int. All six are passed
                // to the constructor in id order.
                int signInEnd = ParcelReader.validateObjectHeader(parcel);
                String aS = null;
                String aSS = null;
                String aSSS = null;
                String aSSSS = null;
                boolean aBOOL = false;
                int aInt = 0;

                while(parcel.dataPosition() < signInEnd) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            aS = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            aSS = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            aSSS = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            aSSSS = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            aBOOL = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            aInt = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }


                }

                ParcelReader.ensureAtEnd(signInEnd, parcel);
                return new GetSignInIntentRequest(aS, aSS, aSSS, aSSSS, aBOOL, aInt);
            case 6:
                // Ids 1 to 6 map in order to the constructor's six arguments: pending intent, two
                // strings, the string list at id 4, another string and an int.
                int linkingEnd = ParcelReader.validateObjectHeader(parcel);
                PendingIntent aPendingIntent = null;
                String aToken = null;
                String aString = null;
                ArrayList aArrayString = null;
                String tokenType = null;
                int aCodeType = 0;

                while(parcel.dataPosition() < linkingEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            aPendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            aToken = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            aString = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // The string list is stored in a raw ArrayList local and passed on as
                            // it is.
                            aArrayString = ParcelReader.createStringList(header, parcel);
                            break;
                        case 5:
                            tokenType = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            aCodeType = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(linkingEnd, parcel);
                return new SaveAccountLinkingTokenRequest(aPendingIntent, aToken, aString, aArrayString, tokenType, aCodeType);
            case 7:
                // Same shape as cases 3 and 9, one pending intent under id 1, but each case builds
                // a different result class. Any merging would have to keep the type choice.
                int linkingResultEnd = ParcelReader.validateObjectHeader(parcel);
                PendingIntent linkingIntent = null;

                while (parcel.dataPosition() < linkingResultEnd) {
                    int header = parcel.readInt();

                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        linkingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }

                ParcelReader.ensureAtEnd(linkingResultEnd, parcel);
                return new SaveAccountLinkingTokenResult(linkingIntent);

            case 8:
                // The request takes a nested SignInPassword from id 1, a string from id 2 and an
                // int from id 3, in that order. Case 11 of this class reads a SignInPassword from
                // two string ids.
                int passwordEnd = ParcelReader.validateObjectHeader(parcel);
                SignInPassword signInPassword = null;
                String requestString = null;
                int aSignInP = 0;

                while(parcel.dataPosition() < passwordEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            signInPassword = (SignInPassword) ParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
                            break;
                        case 2:
                            requestString = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            aSignInP = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(passwordEnd, parcel);
                return new SavePasswordRequest(signInPassword, requestString, aSignInP);
            case 9:
                // Same single-field layout as cases 3 and 7, producing a SavePasswordResult.
                int passwordResultEnd = ParcelReader.validateObjectHeader(parcel);
                PendingIntent passwordIntent = null;

                while (parcel.dataPosition() < passwordResultEnd) {
                    int header = parcel.readInt();

                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        passwordIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }

                ParcelReader.ensureAtEnd(passwordResultEnd, parcel);
                return new SavePasswordResult(passwordIntent);
            case 10:
                // Nine ids map in order to nine arguments. The local numbering shifts after the
                // Uri: credentialString5 holds id 6, credentialString6 holds id 7 and
                // credentialString7 holds id 8, while id 9 is the PublicKeyCredential.
                int credentialEnd = ParcelReader.validateObjectHeader(parcel);
                String credentialString1= null;
                String credentialString2 = null;
                String credentialString3 = null;
                String credentialString4 = null;
                Uri credentialUri = null;
                String credentialString5 = null;
                String credentialString6 = null;
                String credentialString7= null;
                PublicKeyCredential publicKeyCredential= null;

                while (parcel.dataPosition() < credentialEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            credentialString1 = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            credentialString2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            credentialString3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            credentialString4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            // The Uri at id 5 is read as a nested parcelable with the platform Uri
                            // creator.
                            credentialUri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            credentialString5 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            credentialString6 = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            credentialString7= ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            publicKeyCredential= (PublicKeyCredential) ParcelReader.createParcelable(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(credentialEnd, parcel);
                return new SignInCredential(credentialString1, credentialString2, credentialString3, credentialString4, credentialUri, credentialString5, credentialString6, credentialString7, publicKeyCredential);
            case 11:
                // Two string fields, ids 1 and 2, passed first and second. When either is absent,
                // null is passed in its place.
                int signInPasswordEnd = ParcelReader.validateObjectHeader(parcel);
                String passwordString1 = null;
                String passwordString2 = null;

                while(parcel.dataPosition() < signInPasswordEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            passwordString1= ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            passwordString2= ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(signInPasswordEnd, parcel);
                return new SignInPassword(passwordString1, passwordString2);
            case 12:
                // Id 1000 goes into proxyInt1 and is passed first. The rest follow in id order: id
                // 1 string, id 2 int, id 3 long, id 4 bytes, id 5 bundle. A missing long stays 0L.
                int proxyRequestEnd = ParcelReader.validateObjectHeader(parcel);
                int proxyInt1 = 0;
                int proxyInt2 = 0;
                String proxyString = null;
                byte[] proxyBytes = null;
                Bundle proxyBundle = null;
                long proxyLong= 0L;

                while (parcel.dataPosition() < proxyRequestEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            proxyString = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            proxyInt2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            proxyLong= ParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            proxyBytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 5:
                            proxyBundle = ParcelReader.createBundle(header, parcel);
                            break;
                        // The char cast keeps ids up to 65535, so 1000 reaches this case intact.
                        // For example, a header whose low 16 bits are 0x03E8 lands here.
                        case 1000:
                            proxyInt1 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(proxyRequestEnd, parcel);
                return new ProxyRequest(proxyInt1, proxyString, proxyInt2, proxyLong, proxyBytes, proxyBundle);
            case 13:
                // The arguments are taken from ids 1000, 1, 2, 3, 4 and 5: int0 from id 1000, int2
                // from id 1, the pending intent from id 2, int1 from id 3, then the bundle and the
                // bytes. The local names do not follow id order, so check the case label before
                // moving an argument.
                int proxyResponseEnd = ParcelReader.validateObjectHeader(parcel);
                int int0 = 0;
                int int1 = 0;
                int int2 = 0;
                PendingIntent responseIntent = null;
                Bundle responseBundle = null;
                byte[] responseBytes = null;

                while(parcel.dataPosition() < proxyResponseEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            int2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            responseIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 3:
                            int1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            responseBundle = ParcelReader.createBundle(header, parcel);
                            break;
                        case 5:
                            responseBytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 1000:
                            int0 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(proxyResponseEnd, parcel);
                return new ProxyResponse(int0, int2, responseIntent, int1, responseBundle, responseBytes);
            case 14:
                // Ints from ids 1 and 2 come first and the bundle from id 3 comes last. When a
                // field is absent, the constructor gets 0 or null.
                int extensionEnd = ParcelReader.validateObjectHeader(parcel);
                Bundle res2 = null;
                int int3 = 0;
                int int4 = 0;

                while (parcel.dataPosition() < extensionEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            int3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            int4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            res2 = ParcelReader.createBundle(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(extensionEnd, parcel);
                return new GoogleSignInOptionsExtensionParcelable(int3, int4, res2);
            case 15:
                // Only ids 2 and 5 are read. Ids 1, 3 and 4 and any others are skipped. The string
                // goes first and the options second.
                int configurationEnd = ParcelReader.validateObjectHeader(parcel);
                String configurationString = null;
                GoogleSignInOptions signInOptions = null;

                while(parcel.dataPosition() < configurationEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 2:
                            configurationString = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            signInOptions = (GoogleSignInOptions) ParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(configurationEnd, parcel);
                return new SignInConfiguration(configurationString, signInOptions);
            case 16:
                // No header loop here: the parcel goes straight to the MediaItem constructor,
                // which reads its own layout. Where the position ends up depends only on that
                // class.
                return new MediaBrowserCompat.MediaItem(parcel);
            case 17:
                // Reads a framework MediaDescription with the framework creator and wraps it as
                // the compat type. The parcel must hold the framework layout, and the result is a
                // MediaDescriptionCompat, matching case 17 of newArray.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 18:
                // As in case 16, the compat class reads its own fields directly from the parcel.
                return new MediaMetadataCompat(parcel);
            case 19:
                // This type has no object header and no field ids. An int and then a float are
                // read in fixed order, so the reads must follow the writer exactly.
                int resS5 = parcel.readInt();
                float rating = parcel.readFloat();
                return new RatingCompat(resS5, rating);
            case 20:
                // Id 1 is an int and id 2 is a nested StringToIntConverter read with that class's
                // creator. Case 21 of this class reads that type from an int and a list of zac
                // entries.
                int converterWrapperEnd = ParcelReader.validateObjectHeader(parcel);
                StringToIntConverter converter = null;
                int converterInt = 0;

                while(parcel.dataPosition() < converterWrapperEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            converterInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            converter = (StringToIntConverter) ParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(converterWrapperEnd, parcel);
                return new zaa(converterInt, converter);
            case 21:
                // The entries at id 2 are built with zac.CREATOR into a raw list. Case 22 reads
                // the same three-field zac layout, and a missing list is passed as null.
                int stringToIntEnd = ParcelReader.validateObjectHeader(parcel);
                int stringToIntInt = 0;
                ArrayList entries = null;

                while (parcel.dataPosition() < stringToIntEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            stringToIntInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            entries = ParcelReader.createTypedList(parcel, header, zac.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(stringToIntEnd, parcel);
                return new StringToIntConverter(stringToIntInt, entries);
            case 22:
                // Constructor order follows ids 1, 2 and 3: int, string, int.
                int entryEnd = ParcelReader.validateObjectHeader(parcel);
                int entryInt1 = 0;
                int entryInt2 = 0;
                String entryString = null;

                while(parcel.dataPosition() < entryEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            entryInt1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            entryString = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            entryInt2 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(entryEnd, parcel);
                return new zac(entryInt1, entryString, entryInt2);
            case 23:
                // The whole read is delegated to FlurryMessage's Parcel constructor, with no
                // framing or end check done here.
                return new FlurryMessage(parcel);
            case 24:
                // Two fields: an int at id 1 and a string at id 2. Case 1 builds its list elements
                // with Scope.CREATOR.
                int scopeEnd = ParcelReader.validateObjectHeader(parcel);
                int scopeInt = 0;
                String scopeString = null;

                while(parcel.dataPosition() < scopeEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            scopeInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            scopeString = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(scopeEnd, parcel);
                return new Scope(scopeInt, scopeString);
            case 25:
                // The constructor takes ids 1, 2, 3 and 4 in that order: int, string, pending
                // intent, connection result. The locals are declared in a different order.
                int statusEnd = ParcelReader.validateObjectHeader(parcel);
                String statusString = null;
                ConnectionResult connectionResult = null;
                int statusInt= 0;
                PendingIntent statusIntent = null;

                while(parcel.dataPosition() < statusEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            statusInt= ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            statusString = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            statusIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(statusEnd, parcel);
                return new Status(statusInt, statusString, statusIntent, connectionResult);
            case 26:
                // Id 2 is a list built with MethodInvocation.CREATOR. Case 27 of this class reads
                // a MethodInvocation from nine tagged fields.
                int telemetryEnd = ParcelReader.validateObjectHeader(parcel);
                int telemetryInt = 0;
                ArrayList invocations = null;

                while (parcel.dataPosition() < telemetryEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            telemetryInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            invocations = ParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(telemetryEnd, parcel);
                return new TelemetryData(telemetryInt, invocations);
            case 27:
                // Arguments follow ids 1 through 9: three ints, two longs, two strings and two
                // more ints.
                int invocationEnd = ParcelReader.validateObjectHeader(parcel);
                int invocationInt3 = 0;
                int invocationInt8 = 0;
                // The only non-zero default in this class. A parcel without id 9 builds the object
                // with -1 in the last argument, while every other missing number stays 0.
                int invocationInt9 = -1;
                int invocationInt1 = 0;
                int invocationInt2 = 0;
                String invocationString1 = null;
                String invocationString2 = null;
                long invocationLong1 = 0;
                long invocationLong2= 0;

                while (parcel.dataPosition() < invocationEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            invocationInt1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            invocationInt2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            invocationInt3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            invocationLong1 = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            invocationLong2= ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            invocationString1 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            invocationString2 = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            invocationInt8 = ParcelReader.readInt(header, parcel);
                            break;
                        case 9:
                            invocationInt9 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }


                }

                ParcelReader.ensureAtEnd(invocationEnd, parcel);
                return new MethodInvocation(invocationInt1, invocationInt2, invocationInt3, invocationLong1, invocationLong2, invocationString1, invocationString2, invocationInt8, invocationInt9);
            case 28:
                // Ids 1 to 4 give an int, an Account, an int and a GoogleSignInAccount, passed in
                // id order. The locals zatInt1 and zatInt2 hold ids 1 and 3.
                int zatEnd = ParcelReader.validateObjectHeader(parcel);
                Account account = null;
                int zatInt2 = 0;
                GoogleSignInAccount signInAccount = null;
                int zatInt1 = 0;

                while(parcel.dataPosition() < zatEnd) {
                    int header = parcel.readInt();

                    switch((char) header) {
                        case 1:
                            zatInt1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            zatInt2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            signInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }

                }

                ParcelReader.ensureAtEnd(zatEnd, parcel);
                return new zat(zatInt1, account, zatInt2, signInAccount);
            default:
                // Reached by every type outside 0 to 28. Ids 1 to 5 give an int, an IBinder, a
                // ConnectionResult and two booleans, passed in that order.
                int parc = ParcelReader.validateObjectHeader(parcel);
                int result = 0;
                IBinder binder = null;
                ConnectionResult zavConnectionResult = null;
                boolean isSg1 = false;
                boolean isRst = false;

                while (parcel.dataPosition() < parc) {
                    int read = parcel.readInt();

                    switch((char) read) {
                        case 1:
                            result = ParcelReader.readInt(read, parcel);
                            break;
                        case 2:
                            // The binder is read through ParcelReader with its header like any
                            // other field, with no creator involved.
                            binder = ParcelReader.readIBinder(read, parcel);
                            break;
                        case 3:
                            zavConnectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, read, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            isSg1 = ParcelReader.readBoolean(read, parcel);
                            break;
                        case 5:
                            isRst = ParcelReader.readBoolean(read, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(read, parcel);
                    }


                }

                ParcelReader.ensureAtEnd(parc, parcel);
                return new zav(result, binder, zavConnectionResult, isSg1, isRst);
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type, with every
     * slot null. Case 17 returns MediaDescriptionCompat, because createFromParcel converts to that
     * type from the framework class.
     */
    @Override
    public final Object[] newArray(int size)
    {
        switch(type) {
            case 0: return new IdToken[size];
            case 1: return new AuthorizationRequest[size];
            case 2: return new AuthorizationResult[size];
            case 3: return new BeginSignInResult[size];
            case 4: return new GetPhoneNumberHintIntentRequest[size];
            case 5: return new GetSignInIntentRequest[size];
            case 6: return new SaveAccountLinkingTokenRequest[size];
            case 7: return new SaveAccountLinkingTokenResult[size];
            case 8: return new SavePasswordRequest[size];
            case 9: return new SavePasswordResult[size];
            case 10: return new SignInCredential[size];
            case 11: return new SignInPassword[size];
            case 12: return new ProxyRequest[size];
            case 13: return new ProxyResponse[size];
            case 14: return new GoogleSignInOptionsExtensionParcelable[size];
            case 15: return new SignInConfiguration[size];
            case 16: return new MediaBrowserCompat.MediaItem[size];
            case 17: return new MediaDescriptionCompat[size];
            case 18: return new MediaMetadataCompat[size];
            case 19: return new RatingCompat[size];
            case 20: return new zaa[size];
            case 21: return new StringToIntConverter[size];
            case 22: return new zac[size];
            case 23: return new FlurryMessage[size];
            case 24: return new Scope[size];
            case 25: return new Status[size];
            case 26: return new TelemetryData[size];
            case 27: return new MethodInvocation[size];
            case 28: return new zat[size];
            // Any type outside 0 to 28 lands here, matching the default branch of
            // createFromParcel.
            default: return new zav[size];
        }
    }
}
