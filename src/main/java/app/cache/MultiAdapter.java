/*
 * Bundles many unrelated single-method callbacks into one class, so one object can stand in for
 * several interfaces. The kind field changes only what zza returns. Static helpers
 * getMutableFields and mergeOneField read protocol buffer fields into an unknown-field set, and
 * loadStore forwards to the store loader. The other methods give fixed answers, such as an empty
 * header map, a Mac engine lookup, a Task failure converter and a list preference summary.
 */
package app.cache;

import app.ads.bridge.MatchFilter;
import app.ads.bridge.Listener;
import app.ads.bridge.FieldListener;

import ads_mobile_sdk.bj1;
import ads_mobile_sdk.fr;
import ads_mobile_sdk.jv;
import ads_mobile_sdk.GeneratedMessageLite;
import ads_mobile_sdk.UserPopulation;
import ads_mobile_sdk.UnknownFieldSetLite;

import anasheed.islamiya.app.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebChromeClient;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.internal.measurement.zznp;
import com.google.android.gms.internal.measurement.zznu;
import com.google.android.gms.internal.measurement.zzoa;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.ads.NumberLookup;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;

import org.chromium.support_lib_boundary.SpeculativeLoadingParametersBoundaryInterface;

public final class MultiAdapter implements 
        Continuation, 
        prefs.SummaryFormatter, IndexedFactory, 
        MatchFilter, 
        crypto.EngineFactory, 
        app.ads.ByteRangeCopier,
        work.Action,
        NumberLookup,
        SpeculativeLoadingParametersBoundaryInterface,
        values.ValueSupplier, 
        suppliers.ValueFactory {

    public static MultiAdapter cachedInstance;
    public static MultiAdapter cachedFallback;
    public final int kind;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    @Override public void run() {
    }

    @Override public byte[] copyRange(byte[] source, int offset, int length) {
        // Copies length bytes starting at offset into a new array. For example, offset 2 and
        // length 3 return source bytes 2 to 4. Bounds outside the source make System.arraycopy
        // throw.
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    // Returns the message's unknown-field set, replacing the shared default instance with a fresh one.
    public static UnknownFieldSetLite getMutableFields(Object message) {
        GeneratedMessageLite lite = (GeneratedMessageLite) message;
        UnknownFieldSetLite fields = lite.b;
        // This is an identity check against the shared instance UnknownFieldSetLite.f. A fresh set is stored on
        // the message, so later writes go to a set owned by that message.
        if (fields == UnknownFieldSetLite.f) {
            fields = UnknownFieldSetLite.b();
            lite.b = fields;
        }
        return fields;
    }

    // Reads one field by its wire type into the target set; returns false at an end-group tag.
    public static boolean mergeOneField(int depth, androidx.datastore.preferences.protobuf.k_2 reader, Object target) throws IOException {
        int tag = reader.b;
        // The tag packs the field number and wire type together, so tag 26 gives field 3 and wire
        // type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        jv input = (jv) reader.e;
        if (wireType == 0) {
            reader.b(0);
            long varint = input.k();
            UnknownFieldSetLite fields = (UnknownFieldSetLite) target;
            // Each stored key is rebuilt from the field number and wire type. For a varint the
            // type bits are 0, so the key equals the original tag.
            fields.a(fieldNumber << 3, Long.valueOf(varint));
            return true;
        } else if (wireType == 1) {
            reader.b(1);
            long fixed64 = input.h();
            UnknownFieldSetLite fields = (UnknownFieldSetLite) target;
            fields.a((fieldNumber << 3) | 1, Long.valueOf(fixed64));
            return true;
        } else if (wireType == 2) {
            reader.b(2);
            fr bytes = input.d();
            UnknownFieldSetLite fields = (UnknownFieldSetLite) target;
            fields.a((fieldNumber << 3) | 2, bytes);
            return true;
        } else if (wireType == 3) {
            // A group's fields are read recursively into a fresh set. Reading stops when a nested
            // call returns false at an end-group tag or the reader returns Integer.MAX_VALUE.
            UnknownFieldSetLite group = UnknownFieldSetLite.b();
            int endTag = (fieldNumber << 3) | 4;
            int nextDepth = depth + 1;
            // Nesting is capped, so a group met at depth 99 makes nextDepth 100 and throws.
            if (nextDepth >= 100) {
                throw new bj1("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            while (reader.a() != Integer.MAX_VALUE && mergeOneField(nextDepth, reader, group)) {
            }
            // For field 3 the expected end tag is 3 << 3 | 4 = 28. Any other last tag throws.
            if (endTag != reader.b) {
                throw new bj1("Protocol message end-group tag did not match expected tag.");
            }
            if (group.e) {
                group.e = false;
            }
            int startTag = (fieldNumber << 3) | 3;
            UnknownFieldSetLite fields = (UnknownFieldSetLite) target;
            fields.a(startTag, group);
            return true;
        } else if (wireType == 4) {
            // At depth 0 there is no open group to close, so an end-group tag throws. Deeper down,
            // returning false ends the caller's group loop.
            if (depth == 0) {
                throw new bj1("Protocol message end-group tag did not match expected tag.");
            }
            return false;
        } else if (wireType == 5) {
            reader.b(5);
            int fixed32 = input.g();
            UnknownFieldSetLite fields = (UnknownFieldSetLite) target;
            fields.a((fieldNumber << 3) | 5, Integer.valueOf(fixed32));
            return true;
        } else {
            // Wire types 6 and 7 are the only 3-bit values not handled above, and they throw.
            throw new app.ads.BadWireTypeException();
        }
    }

    public static Object loadStore(store.StoreConfig config, store.StoreScope scope, SharedPreferences sharedPreferences, store.StoreListener listener, Context context, kotlin.coroutines.Continuation continuation, int mask) {
        // Bit 8 of the mask drops the given listener and passes null in its place.
        if ((mask & 8) != 0) {
            listener = null;
        }
        Object result = store.StoreLoader.Companion.load(config, scope, sharedPreferences, listener, null, null, null, null, null, context, continuation);
        // A suspended result is passed back unchanged so the caller suspends. Any other result is
        // replaced by Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override public boolean matches(Listener listener) {
        // Only a field declared exactly as WebChromeClient matches. A subclass type fails because
        // equals is used rather than isAssignableFrom.
        return WebChromeClient.class.equals(((FieldListener) listener).field.getType());
    }

    @Override public Map getAdditionalHeaders() {
        return new HashMap();
    }

    @Override public InvocationHandler getNoVarySearchData() {
        return null;
    }

    @Override public boolean isJavaScriptEnabled() {
        return false;
    }

    @Override public Object lookup(int number) {
        UserPopulation value = UserPopulation.a(number);
        // Numbers with no matching UserPopulation map to USER_POPULATION_UNSPECIFIED instead of null.
        return value == null ? UserPopulation.USER_POPULATION_UNSPECIFIED : value;
    }

    @Override public Object getEngine(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // With no provider, Mac.getInstance takes the first installed provider that supports the
        // algorithm.
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }

    @Override public Object then(Task task) {
        // A successful task becomes a completed task with a null result. A failure becomes an
        // INTERNAL_ERROR OperationException, with an empty message when the task holds no
        // exception.
        if (task.isSuccessful()) {
            return Tasks.forResult(null);
        }
        Exception exception = task.getException();
        String message = exception != null ? exception.getMessage() : "";
        ads.operation.OperationException error = new ads.operation.OperationException("INTERNAL_ERROR", zzag.zzb(message));
        return Tasks.forException(error);
    }

    @Override public Object zza() {
        // Kinds 22 to 28 each pick their own source. Every other kind falls to zznu.zzn cast to
        // int.
        switch (this.kind) {
            case 22:
                return zzoy.zze();
            case 23:
                return zzoy.zzh();
            case 24:
                return Integer.valueOf((int) zznu.zzk());
            case 25:
                return zznu.zzae();
            case 26:
                return zznu.zzt();
            case 27:
                return zzoa.zza();
            case 28:
                return zznp.zzb();
            default:
                return Integer.valueOf((int) zznu.zzn());
        }
    }

    @Override public Indexed create(int index) {
        // Each call builds a new item, so returned items are never shared.
        items.IndexedItem item = new items.IndexedItem(0, 0, 0);
        item.index = index;
        return item;
    }

    @Override public CharSequence summarize(Preference pref) {
        ListPreference listPreference = (ListPreference) pref;
        // Throws NullPointerException at once if pref is null.
        listPreference.getClass();
        // A null or empty entry shows the not_set string resource instead.
        boolean isEmpty = TextUtils.isEmpty(listPreference.getEntry());
        if (isEmpty) {
            return listPreference.a.getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }
}
