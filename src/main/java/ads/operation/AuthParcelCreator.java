package ads.operation;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.internal.firebase_auth_api.zzahp;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.android.play.core.hsdp.protocol.PrewarmRequest;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.zzan;
import com.google.firebase.auth.zze;

import java.util.ArrayList;
import java.util.HashSet;

import app.ads.ServiceState;
import parcelutil.ParcelReader;
import errors.ParcelOverreadException;

// Creates one of several parcelable types, selected by kind.
public final class AuthParcelCreator implements Parcelable.Creator {
   public final int kind;

   public AuthParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.kind) {
      case 0: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;
         String field3 = null;
         String field4 = null;
         boolean field5 = false;
         String field6 = null;
         boolean field7 = false;
         String field8 = null;
         int field9 = 0;
         String field10 = null;
         String field11 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readString(header, parcel);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               break;
            case '\u0003':
               field3 = ParcelReader.readString(header, parcel);
               break;
            case '\u0004':
               field4 = ParcelReader.readString(header, parcel);
               break;
            case '\u0005':
               field5 = ParcelReader.readBoolean(header, parcel);
               break;
            case '\u0006':
               field6 = ParcelReader.readString(header, parcel);
               break;
            case '\u0007':
               field7 = ParcelReader.readBoolean(header, parcel);
               break;
            case '\b':
               field8 = ParcelReader.readString(header, parcel);
               break;
            case '\t':
               field9 = ParcelReader.readInteger(header, parcel);
               break;
            case '\n':
               field10 = ParcelReader.readString(header, parcel);
               break;
            case '\u000b':
               field11 = ParcelReader.readString(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new ActionCodeSettings(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
      }
      case 1: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char)header != 1) {
               ParcelReader.skipUnknownField(header, parcel);
            } else {
               field1 = ParcelReader.readString(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new GithubAuthCredential(field1);
      }
      case 2: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readString(header, parcel);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new GoogleAuthCredential(field1, field2);
      }
      case 3: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;
         String field3 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readString(header, parcel);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               break;
            case '\u0003':
               field3 = ParcelReader.readString(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new zzan(field1, field2, field3);
      }
      case 4: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;
         String field4 = null;
         boolean field5 = false;
         String field6 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readString(header, parcel);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               break;
            case '\u0004':
               field4 = ParcelReader.readString(header, parcel);
               break;
            case '\u0005':
               field5 = ParcelReader.readBoolean(header, parcel);
               break;
            case '\u0006':
               field6 = ParcelReader.readString(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new PhoneAuthCredential(field1, field2, field4, field6, field5);
      }
      case 5: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;
         long field3 = 0L;
         String field4 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readString(header, parcel);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               break;
            case '\u0003':
               field3 = ParcelReader.readLong(header, parcel);
               break;
            case '\u0004':
               field4 = ParcelReader.readString(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new PhoneMultiFactorInfo(field3, field1, field2, field4);
      }
      case 6: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char)header != 1) {
               ParcelReader.skipUnknownField(header, parcel);
            } else {
               field1 = ParcelReader.readString(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new PlayGamesAuthCredential(field1);
      }
      case 7: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;
         zzahp field4 = null;
         long field3 = 0L;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                     } else {
                        field4 = (zzahp)ParcelReader.readParcelable(parcel, header, zzahp.CREATOR);
                     }
                  } else {
                     field3 = ParcelReader.readLong(header, parcel);
                  }
               } else {
                  field2 = ParcelReader.readString(header, parcel);
               }
            } else {
               field1 = ParcelReader.readString(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new TotpMultiFactorInfo(field1, field2, field3, field4);
      }
      case 8: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readString(header, parcel);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new TwitterAuthCredential(field1, field2);
      }
      case 9: {
         int end = ParcelReader.readHeader(parcel);
         String field2 = null;
         boolean field4 = false;
         boolean field5 = false;
         String field3 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               break;
            case '\u0003':
               field3 = ParcelReader.readString(header, parcel);
               break;
            case '\u0004':
               field4 = ParcelReader.readBoolean(header, parcel);
               break;
            case '\u0005':
               field5 = ParcelReader.readBoolean(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new UserProfileChangeRequest(field2, field3, field4, field5);
      }
      case 10: {
         int end = ParcelReader.readHeader(parcel);

         while(parcel.dataPosition() < end) {
            ParcelReader.skipUnknownField(parcel.readInt(), parcel);
         }

         ParcelReader.finishRead(end, parcel);
         return new PhoneAuthProvider.ForceResendingToken();
      }
      case 11: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;
         String field3 = null;
         zzahr field4 = null;
         String field5 = null;
         String field6 = null;
         String field7 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readString(header, parcel);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               break;
            case '\u0003':
               field3 = ParcelReader.readString(header, parcel);
               break;
            case '\u0004':
               field4 = (zzahr)ParcelReader.readParcelable(parcel, header, zzahr.CREATOR);
               break;
            case '\u0005':
               field5 = ParcelReader.readString(header, parcel);
               break;
            case '\u0006':
               field6 = ParcelReader.readString(header, parcel);
               break;
            case '\u0007':
               field7 = ParcelReader.readString(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new zze(field1, field2, field3, field4, field5, field6, field7);
      }
      case 12: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;
         String field3 = null;
         String field4 = null;
         boolean field5 = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        if (fieldId != 5) {
                           ParcelReader.skipUnknownField(header, parcel);
                        } else {
                           field5 = ParcelReader.readBoolean(header, parcel);
                        }
                     } else {
                        field4 = ParcelReader.readString(header, parcel);
                     }
                  } else {
                     field3 = ParcelReader.readString(header, parcel);
                  }
               } else {
                  field2 = ParcelReader.readString(header, parcel);
               }
            } else {
               field1 = ParcelReader.readString(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new EmailAuthCredential(field1, field2, field3, field4, field5);
      }
      case 13: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char)header != 1) {
               ParcelReader.skipUnknownField(header, parcel);
            } else {
               field1 = ParcelReader.readString(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new FacebookAuthCredential(field1);
      }
      case 14:
         return new PrewarmRequest(parcel);
      case 15: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  ParcelReader.skipUnknownField(header, parcel);
               } else {
                  field2 = ParcelReader.readString(header, parcel);
               }
            } else {
               field1 = ParcelReader.readString(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new zza(field1, field2);
      }
      case 16: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         int field2 = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  ParcelReader.skipUnknownField(header, parcel);
               } else {
                  field2 = ParcelReader.readInteger(header, parcel);
               }
            } else {
               field1 = ParcelReader.readString(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new zzc(field1, field2);
      }
      case 17: {
         int end = ParcelReader.readHeader(parcel);
         long field2 = 0L;
         int field1 = 0;
         String field3 = null;
         int field4 = 0;
         int field5 = 0;
         String field6 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readInteger(header, parcel);
               break;
            case '\u0002':
               field2 = ParcelReader.readLong(header, parcel);
               break;
            case '\u0003':
               field3 = ParcelReader.readString(header, parcel);
               break;
            case '\u0004':
               field4 = ParcelReader.readInteger(header, parcel);
               break;
            case '\u0005':
               field5 = ParcelReader.readInteger(header, parcel);
               break;
            case '\u0006':
               field6 = ParcelReader.readString(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new AccountChangeEvent(field1, field2, field3, field4, field5, field6);
      }
      case 18: {
         int end = ParcelReader.readHeader(parcel);
         String field3 = null;
         Account field4 = null;
         int field1 = 0;
         int field2 = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                     } else {
                        field4 = (Account)ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                     }
                  } else {
                     field3 = ParcelReader.readString(header, parcel);
                  }
               } else {
                  field2 = ParcelReader.readInteger(header, parcel);
               }
            } else {
               field1 = ParcelReader.readInteger(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new AccountChangeEventsRequest(field1, field2, field3, field4);
      }
      case 19: {
         int end = ParcelReader.readHeader(parcel);
         int field1 = 0;
         ArrayList field2 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  ParcelReader.skipUnknownField(header, parcel);
               } else {
                  field2 = ParcelReader.readTypedList(parcel, header, AccountChangeEvent.CREATOR);
               }
            } else {
               field1 = ParcelReader.readInteger(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new AccountChangeEventsResponse(field1, field2);
      }
      case 20: {
         int end = ParcelReader.readHeader(parcel);
         // records the ids of the fields that were present
         HashSet presentFields = new HashSet();
         ArrayList field2 = null;
         zzs field4 = null;
         int field3 = 0;
         int field1 = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                     } else {
                        field4 = (zzs)ParcelReader.readParcelable(parcel, header, zzs.CREATOR);
                        presentFields.add(4);
                     }
                  } else {
                     field3 = ParcelReader.readInteger(header, parcel);
                     presentFields.add(3);
                  }
               } else {
                  field2 = ParcelReader.readTypedList(parcel, header, zzu.CREATOR);
                  presentFields.add(2);
               }
            } else {
               field1 = ParcelReader.readInteger(header, parcel);
               presentFields.add(1);
            }
         }

         if (parcel.dataPosition() != end) {
            throw new ParcelOverreadException(ServiceState.format(end, "Overread allowed size end="), parcel);
         } else {
            return new zzo(presentFields, field1, field2, field3, field4);
         }
      }
      case 21: {
         int end = ParcelReader.readHeader(parcel);
         int field1 = 0;
         ArrayList field2 = null;
         ArrayList field3 = null;
         ArrayList field4 = null;
         ArrayList field5 = null;
         ArrayList field6 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        if (fieldId != 5) {
                           if (fieldId != 6) {
                              ParcelReader.skipUnknownField(header, parcel);
                           } else {
                              field6 = ParcelReader.readStringList(header, parcel);
                           }
                        } else {
                           field5 = ParcelReader.readStringList(header, parcel);
                        }
                     } else {
                        field4 = ParcelReader.readStringList(header, parcel);
                     }
                  } else {
                     field3 = ParcelReader.readStringList(header, parcel);
                  }
               } else {
                  field2 = ParcelReader.readStringList(header, parcel);
               }
            } else {
               field1 = ParcelReader.readInteger(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new zzs(field1, field2, field3, field4, field5, field6);
      }
      case 22: {
         int end = ParcelReader.readHeader(parcel);
         // records the ids of the fields that were present
         HashSet presentFields = new HashSet();
         int field1 = 0;
         zzw field2 = null;
         String field3 = null;
         String field4 = null;
         String field5 = null;

         while(true) {
            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId == 1) {
                  field1 = ParcelReader.readInteger(header, parcel);
                  presentFields.add(1);
               } else if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        if (fieldId != 5) {
                           ParcelReader.skipUnknownField(header, parcel);
                        } else {
                           field5 = ParcelReader.readString(header, parcel);
                           presentFields.add(5);
                        }
                     } else {
                        field4 = ParcelReader.readString(header, parcel);
                        presentFields.add(4);
                     }
                  } else {
                     field3 = ParcelReader.readString(header, parcel);
                     presentFields.add(3);
                  }
               } else {
                  field2 = (zzw)ParcelReader.readParcelable(parcel, header, zzw.CREATOR);
                  presentFields.add(2);
               }
            }

            if (parcel.dataPosition() != end) {
               throw new ParcelOverreadException(ServiceState.format(end, "Overread allowed size end="), parcel);
            }

            return new zzu(presentFields, field1, field2, field3, field4, field5);
         }
      }
      case 23: {
         int end = ParcelReader.readHeader(parcel);
         // records the ids of the fields that were present
         HashSet presentFields = new HashSet();
         String field2 = null;
         byte[] field4 = null;
         PendingIntent field5 = null;
         DeviceMetaData field6 = null;
         int field3 = 0;
         int field1 = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readInteger(header, parcel);
               presentFields.add(1);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               presentFields.add(2);
               break;
            case '\u0003':
               field3 = ParcelReader.readInteger(header, parcel);
               presentFields.add(3);
               break;
            case '\u0004':
               field4 = ParcelReader.readByteArray(header, parcel);
               presentFields.add(4);
               break;
            case '\u0005':
               field5 = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
               presentFields.add(5);
               break;
            case '\u0006':
               field6 = (DeviceMetaData)ParcelReader.readParcelable(parcel, header, DeviceMetaData.CREATOR);
               presentFields.add(6);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         if (parcel.dataPosition() != end) {
            throw new ParcelOverreadException(ServiceState.format(end, "Overread allowed size end="), parcel);
         } else {
            return new zzw(presentFields, field1, field2, field3, field4, field5, field6);
         }
      }
      case 24: {
         int end = ParcelReader.readHeader(parcel);
         long field3 = 0L;
         boolean field2 = false;
         boolean field4 = false;
         int field1 = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                     } else {
                        field4 = ParcelReader.readBoolean(header, parcel);
                     }
                  } else {
                     field3 = ParcelReader.readLong(header, parcel);
                  }
               } else {
                  field2 = ParcelReader.readBoolean(header, parcel);
               }
            } else {
               field1 = ParcelReader.readInteger(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new DeviceMetaData(field1, field2, field3, field4);
      }
      case 25:
         return new DrmInitData(parcel);
      case 26: {
         int end = ParcelReader.readHeader(parcel);
         String field1 = null;
         String field2 = null;
         Uri field3 = null;
         ArrayList field4 = null;
         String field5 = null;
         String field6 = null;
         String field9 = null;
         String field10 = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case '\u0001':
               field1 = ParcelReader.readString(header, parcel);
               break;
            case '\u0002':
               field2 = ParcelReader.readString(header, parcel);
               break;
            case '\u0003':
               field3 = (Uri)ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
               break;
            case '\u0004':
               field4 = ParcelReader.readTypedList(parcel, header, IdToken.CREATOR);
               break;
            case '\u0005':
               field5 = ParcelReader.readString(header, parcel);
               break;
            case '\u0006':
               field6 = ParcelReader.readString(header, parcel);
               break;
            case '\t':
               field9 = ParcelReader.readString(header, parcel);
               break;
            case '\n':
               field10 = ParcelReader.readString(header, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new Credential(field1, field2, field3, field4, field5, field6, field9, field10);
      }
      case 27: {
         int end = ParcelReader.readHeader(parcel);
         boolean field1 = false;
         boolean field2 = false;
         boolean field3 = false;
         int field4 = 0;
         int field1000 = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        if (fieldId != 1000) {
                           ParcelReader.skipUnknownField(header, parcel);
                        } else {
                           field1000 = ParcelReader.readInteger(header, parcel);
                        }
                     } else {
                        field4 = ParcelReader.readInteger(header, parcel);
                     }
                  } else {
                     field3 = ParcelReader.readBoolean(header, parcel);
                  }
               } else {
                  field2 = ParcelReader.readBoolean(header, parcel);
               }
            } else {
               field1 = ParcelReader.readBoolean(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new CredentialPickerConfig(field1000, field1, field2, field3, field4);
      }
      case 28: {
         int end = ParcelReader.readHeader(parcel);
         boolean field1 = false;
         boolean field5 = false;
         boolean field8 = false;
         String[] field2 = null;
         CredentialPickerConfig field3 = null;
         CredentialPickerConfig field4 = null;
         String field6 = null;
         String field7 = null;
         int field1000 = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1000) {
               switch(fieldId) {
               case '\u0001':
                  field1 = ParcelReader.readBoolean(header, parcel);
                  break;
               case '\u0002':
                  field2 = ParcelReader.readStringArray(header, parcel);
                  break;
               case '\u0003':
                  field3 = (CredentialPickerConfig)ParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                  break;
               case '\u0004':
                  field4 = (CredentialPickerConfig)ParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                  break;
               case '\u0005':
                  field5 = ParcelReader.readBoolean(header, parcel);
                  break;
               case '\u0006':
                  field6 = ParcelReader.readString(header, parcel);
                  break;
               case '\u0007':
                  field7 = ParcelReader.readString(header, parcel);
                  break;
               case '\b':
                  field8 = ParcelReader.readBoolean(header, parcel);
                  break;
               default:
                  ParcelReader.skipUnknownField(header, parcel);
               }
            } else {
               field1000 = ParcelReader.readInteger(header, parcel);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new CredentialRequest(field1000, field1, field2, field3, field4, field5, field6, field7, field8);
      }
      default: {
         int end = ParcelReader.readHeader(parcel);
         CredentialPickerConfig field1 = null;
         String[] field4 = null;
         String field6 = null;
         String field7 = null;
         int field1000 = 0;
         boolean field2 = false;
         boolean field3 = false;
         boolean field5 = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        if (fieldId != 5) {
                           if (fieldId != 6) {
                              if (fieldId != 7) {
                                 if (fieldId != 1000) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                 } else {
                                    field1000 = ParcelReader.readInteger(header, parcel);
                                 }
                              } else {
                                 field7 = ParcelReader.readString(header, parcel);
                              }
                           } else {
                              field6 = ParcelReader.readString(header, parcel);
                           }
                        } else {
                           field5 = ParcelReader.readBoolean(header, parcel);
                        }
                     } else {
                        field4 = ParcelReader.readStringArray(header, parcel);
                     }
                  } else {
                     field3 = ParcelReader.readBoolean(header, parcel);
                  }
               } else {
                  field2 = ParcelReader.readBoolean(header, parcel);
               }
            } else {
               field1 = (CredentialPickerConfig)ParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
            }
         }

         ParcelReader.finishRead(end, parcel);
         return new HintRequest(field1000, field1, field2, field3, field4, field5, field6, field7);
      }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(this.kind) {
      case 0:
         return new ActionCodeSettings[size];
      case 1:
         return new GithubAuthCredential[size];
      case 2:
         return new GoogleAuthCredential[size];
      case 3:
         return new zzan[size];
      case 4:
         return new PhoneAuthCredential[size];
      case 5:
         return new PhoneMultiFactorInfo[size];
      case 6:
         return new PlayGamesAuthCredential[size];
      case 7:
         return new TotpMultiFactorInfo[size];
      case 8:
         return new TwitterAuthCredential[size];
      case 9:
         return new UserProfileChangeRequest[size];
      case 10:
         return new PhoneAuthProvider.ForceResendingToken[size];
      case 11:
         return new zze[size];
      case 12:
         return new EmailAuthCredential[size];
      case 13:
         return new FacebookAuthCredential[size];
      case 14:
         return new PrewarmRequest[size];
      case 15:
         return new zza[size];
      case 16:
         return new zzc[size];
      case 17:
         return new AccountChangeEvent[size];
      case 18:
         return new AccountChangeEventsRequest[size];
      case 19:
         return new AccountChangeEventsResponse[size];
      case 20:
         return new zzo[size];
      case 21:
         return new zzs[size];
      case 22:
         return new zzu[size];
      case 23:
         return new zzw[size];
      case 24:
         return new DeviceMetaData[size];
      case 25:
         return new DrmInitData[size];
      case 26:
         return new Credential[size];
      case 27:
         return new CredentialPickerConfig[size];
      case 28:
         return new CredentialRequest[size];
      default:
         return new HintRequest[size];
      }
   }
}
