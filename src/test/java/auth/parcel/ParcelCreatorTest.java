/*
 * Checks a creator that builds a different parcelable type for each integer index it is given.
 * buildsEachType hands rows to ParcelTesting.rows; each row writes a body with the shared helpers,
 * builds from it and compares the rendered object with the expected text. The last two tests read
 * through Parcel.readParcelable and cross-check the CREATOR field of the classes built for indices
 * 0 to 29.
 */
package auth.parcel;

import static org.junit.Assert.assertEquals;
import static parcelutil.ParcelTesting.host;
import static parcelutil.ParcelTesting.joined;
import static parcelutil.ParcelTesting.list;
import static parcelutil.ParcelTesting.obj;
import static parcelutil.ParcelTesting.rows;

import android.accounts.Account;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * Writes no bytes, so the object built from it keeps whatever its creator gives for an empty
     * parcel.
     */
    private static final Consumer<Parcel> NOTHING = p -> { };

    @Test
    public void buildsEachType() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Account account = new Account("n", "t");
        // Each row is index, body and expected text. Fields the body omits render as null or a
        // default: index 2 writes fields 1 to 4 and its last two slots show null, and index 27
        // gets an empty object yet shows -1 in its last slot. Index 15 writes ids 1 and 3 marked
        // unread, and the expected text shows only field 2, so the read must pass over those ids.
        rows(ParcelCreator::new,
                1, obj(1, list(obj(1, 1, 2, "s")), 2, "c", 3, true, 4, false, 5, account, 6, "w", 7, "g", 8, true),
                "AuthorizationRequest([Scope(1, s)], c, true, false, Account {name=n, type=t}, w, g, true)",
                2, obj(1, "a", 2, "b", 3, "c", 4, list("s")), "AuthorizationResult(a, b, c, [s], null, null)",
                3, obj(2, "x"), "BeginSignInResult(null)",
                4, obj(1, 4), "GetPhoneNumberHintIntentRequest(4)",
                5, obj(1, "a", 2, "b", 3, "c", 4, "d", 5, true, 6, 6), "GetSignInIntentRequest(a, b, c, d, true, 6)",
                6, obj(2, "t", 3, "s", 4, list("x"), 5, "tt", 6, 6), "SaveAccountLinkingTokenRequest(null, t, s, [x], tt, 6)",
                7, obj(2, "x"), "SaveAccountLinkingTokenResult(null)",
                8, obj(1, obj(1, "i", 2, "p"), 2, "r", 3, 3), "SavePasswordRequest(SignInPassword(i, p), r, 3)",
                9, obj(2, "x"), "SavePasswordResult(null)",
                10, obj(1, "a", 2, "b", 3, "c", 4, "d", 5, Uri.parse("u:1"), 6, "e", 7, "f", 8, "g"), "SignInCredential(a, b, c, d, u:1, e, f, g, null)",
                12, obj(1000, 1, 1, "u", 2, 2, 3, 3L, 4, new byte[] {4}, 5, bundle), "ProxyRequest(1, u, 2, 3, [4], Bundle[{k=v}])",
                13, obj(1000, 1, 1, 2, 3, 3, 4, bundle, 5, new byte[] {5}), "ProxyResponse(1, 2, null, 3, Bundle[{k=v}], [5])",
                14, obj(1, 1, 2, 2, 3, bundle), "GoogleSignInOptionsExtensionParcelable(1, 2, Bundle[{k=v}])",
                15, obj(1, "unread", 2, "c", 3, "unread"), "SignInConfiguration(c, null)",
                16, NOTHING, "MediaItem()",
                17, (Consumer<Parcel>) p -> new MediaDescription.Builder().setMediaId("m").setTitle("t").build().writeToParcel(p, 0),
                "MediaDescriptionCompat(t, null, null)",
                18, NOTHING, "MediaMetadataCompat()",
                19, (Consumer<Parcel>) p -> {
                    // RatingCompat is read raw, with no field header: one int, then one float.
                    p.writeInt(3);
                    p.writeFloat(4.5f);
                }, "RatingCompat(3, 4.5)",
                20, obj(1, 1, 2, obj(1, 2, 2, list(obj(1, 3, 2, "s", 3, 4)))), "zaa(1, StringToIntConverter(2, [zac(3, s, 4)]))",
                23, NOTHING, "FlurryMessage(null, null, null, null)",
                25, obj(1, 1, 2, "s"), "Status(1, s, null, null)",
                26, obj(1, 1, 2, list(obj(1, 1, 2, 2, 3, 3, 4, 4L, 5, 5L, 6, "a", 7, "b", 8, 8, 9, 9))),
                "TelemetryData(1, [MethodInvocation(1, 2, 3, 4, 5, a, b, 8, 9)])",
                27, obj(), "MethodInvocation(0, 0, 0, 0, 0, null, null, 0, -1)",
                28, obj(1, 1, 2, account, 3, 3), "zat(1, Account {name=n, type=t}, 3, null)",
                29, obj(1, 1, 2, new Binder(), 4, true, 5, false), "zav(1, binder, null, true, false)");
    }

    @Test
    public void parcelReadsThroughCreatorField() {
        // Index 16 has no body, so readParcelable reads only the class name that host writes
        // first.
        assertEquals("MediaItem()", host(new ParcelCreator(16), p -> { }));
        // Index 24 has no row in the table; it builds the Scope that also appears nested in the
        // index 1 row.
        assertEquals("Scope(1, s)", host(new ParcelCreator(24), obj(1, 1, 2, "s")));
    }

    @Test
    public void everyBuiltClassHoldsItsCreator() throws Exception {
        // "type" names the public int field on each creator that joined reads and compares with
        // the index.
        joined(ParcelCreator::new, "type");
    }
}
