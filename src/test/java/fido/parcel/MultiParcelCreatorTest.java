/*
 * Checks a second index-based creator with the same table helper; an expected value that starts
 * with ! means a RuntimeException, optionally followed by < and its cause's class. Several indices
 * read a bare string or int with no field header and map it to a named value, so the table also
 * covers rejected input. The last two tests read through readParcelable and cross-check CREATOR
 * for indices 0 to 29.
 */
package fido.parcel;

import static org.junit.Assert.assertEquals;
import static parcelutil.ParcelTesting.host;
import static parcelutil.ParcelTesting.joined;
import static parcelutil.ParcelTesting.list;
import static parcelutil.ParcelTesting.obj;
import static parcelutil.ParcelTesting.rows;

import android.net.Uri;
import android.os.Parcel;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {
    private static final Consumer<Parcel> NOTHING = p -> { };

    /**
     * A raw body: one string and no header, for the indices that parse a single value.
     */
    private static Consumer<Parcel> string(String s) {
        return p -> p.writeString(s);
    }

    /**
     * A raw body: one int and no header.
     */
    private static Consumer<Parcel> ints(int i) {
        return p -> p.writeInt(i);
    }

    /**
     * A one-byte array, so byte fields render as [n].
     */
    private static byte[] b(int i) {
        return new byte[] {(byte) i};
    }

    @Test
    public void buildsEachType() {
        // The 70000 in the index 4 row comes back as 4464, which is 70000 − 65536: only the low 16
        // bits are kept. In the last index 29 row the header int announces a 4-byte field 1 but no
        // value follows, so the read runs past the data.
        rows(MultiParcelCreator::new,
                0, string("required"), "RESIDENT_KEY_REQUIRED",
                0, string(null), "!RuntimeException<InvalidResidentKeyException",
                1, obj(2, "s", 3, "i"), "TokenBinding(s, i)",
                3, string("v"), "zzay(v)",
                3, string(null), "!RuntimeException<InvalidValueException",
                4, obj(1, list(obj(1, 1, 2, 70000, 3, 3))), "UvmEntries([UvmEntry(1, 4464, 3)])",
                5, string("direct"), "DIRECT",
                5, string("bogus"), "!RuntimeException<InvalidAttestationPreferenceException",
                6, obj(1, 1, 2, 5L), "!ParcelOverreadException",
                7, obj(1, obj(), 2, obj(1, b(1), 2, b(2)), 3, obj(1, true), 4, obj(1, true, 2, b(3))),
                "AuthenticationExtensionsClientOutputs(UvmEntries(null), zzf([1], [2]), AuthenticationExtensionsCredPropsOutputs(true), zzh(true, [3]))",
                8, obj(1, "unread", 2, obj(2, "app"), 3, obj(1, list(obj(1, 1L, 2, b(1), 3, b(2), 4, b(3)))), 4, obj(1, true), 8, obj(1, true)),
                "AuthenticationExtensions(FidoAppIdExtension(app), zzs([zzq(1, [1], [2], [3])]), UserVerificationMethodExtension(true),"
                        + " null, null, null, zzu(true), null, null, null)",
                12, obj(2, b(2), 3, b(3), 4, b(4), 5, b(5), 6, b(6)), "AuthenticatorAssertionResponse([2], [3], [4], [5], [6])",
                13, obj(2, b(2), 3, b(3), 4, b(4), 5, new String[] {"usb"}), "AuthenticatorAttestationResponse([2], [3], [4], [usb])",
                14, obj(2, 2, 3, "m", 4, 4), "AuthenticatorErrorResponse(2, m, 4)",
                15, obj(2, "a", 3, false, 4, "r", 5, "u"), "AuthenticatorSelectionCriteria(a, false, r, u)",
                16, obj(3, Uri.parse("https://o"), 4, b(4)), "BrowserPublicKeyCredentialCreationOptions(null, https://o, [4])",
                17, obj(3, Uri.parse("https://o"), 4, b(4)), "BrowserPublicKeyCredentialRequestOptions(null, https://o, [4])",
                18, ints(-7), "COSEAlgorithmIdentifier(-7)",
                18, ints(5), "!RuntimeException<InvalidAlgorithmException",
                22, ints(35), "NOT_ALLOWED_ERR",
                22, ints(1), "!IllegalArgumentException<InvalidErrorCodeException",
                24, NOTHING, "PrivateCommand()",
                25, NOTHING, "SpliceInsertCommand()",
                26, NOTHING, "SpliceNullCommand()",
                27, NOTHING, "SpliceScheduleCommand()",
                28, (Consumer<Parcel>) p -> {
                    // TimeSignalCommand reads two raw longs with no header.
                    p.writeLong(1);
                    p.writeLong(2);
                }, "TimeSignalCommand(1, 2)",
                29, obj(2, 2, 3, "v", 4, "k"), "ChannelIdValue(2, v, k)",
                29, (Consumer<Parcel>) p -> p.writeInt(4 << 16 | 1), "!ParcelOverreadException");
    }

    @Test
    public void parcelReadsThroughCreatorField() {
        // "preferred" maps to RESIDENT_KEY_PREFERRED, the counterpart of the "required" row in the
        // table.
        assertEquals("RESIDENT_KEY_PREFERRED", host(new MultiParcelCreator(0), string("preferred")));
        assertEquals("AuthenticatorErrorResponse(2, m, 4)", host(new MultiParcelCreator(14), obj(2, 2, 3, "m", 4, 4)));
    }

    @Test
    public void everyBuiltClassHoldsItsCreator() throws Exception {
        // Same cross-check as the other creator test: "type" is the creator's index field.
        joined(MultiParcelCreator::new, "type");
    }
}
