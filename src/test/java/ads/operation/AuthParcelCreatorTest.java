/*
 * Tests AuthParcelCreator by building objects from hand-written parcels for each int kind and
 * comparing their toString output with the expected text.
 */
package ads.operation;

import static org.junit.Assert.assertEquals;
import static parcelutil.ParcelTesting.cut;
import static parcelutil.ParcelTesting.host;
import static parcelutil.ParcelTesting.joined;
import static parcelutil.ParcelTesting.list;
import static parcelutil.ParcelTesting.obj;
import static parcelutil.ParcelTesting.rows;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthParcelCreatorTest {
    /**
     * Writes no fields; it is used for kinds whose expected objects print no values, 14 and 25.
     */
    private static final Consumer<Parcel> NOTHING = p -> { };

    /**
     * Each row gives a kind, a parcel and the expected text, and an expected text starting with
     * "!" names an exception. Field 99 in the kind 0 parcel, field 3 of kind 4 and field 1 of kind
     * 9 do not appear in the expected text, so fields outside the read set are expected to be
     * skipped.
     */
    @Test
    public void buildsEachKind() {
        // Fields may arrive in any order: kind 2 writes field 2 before field 1 yet expects
        // GoogleAuthCredential(it, at), and kind 5 expects its long field 3 printed first. Fields
        // that are never written print as null, such as field 4 of kind 7 and of kind 11.
        rows(AuthParcelCreator::new,
                0, obj(1, "u", 2, "ib", 3, "is", 4, "ap", 5, true, 6, "mv", 7, true, 8, "lo", 9, 7, 10, "dl", 11, "ld", 99, "skipped"),
                "ActionCodeSettings(u, ib, is, ap, true, mv, true, lo, 7, dl, ld, null)",
                1, obj(1, "gh"), "GithubAuthCredential(gh)",
                2, obj(2, "at", 1, "it"), "GoogleAuthCredential(it, at)",
                3, obj(1, "a", 2, "b", 3, "c"), "zzan(a, b, c)",
                4, obj(1, "s", 2, "c", 3, "unread", 4, "p", 5, true, 6, "t"), "PhoneAuthCredential(s, c, p, t, true)",
                5, obj(1, "u", 2, "n", 3, 5L, 4, "f"), "PhoneMultiFactorInfo(5, u, n, f)",
                6, obj(1, "pg"), "PlayGamesAuthCredential(pg)",
                7, obj(1, "u", 2, "n", 3, 6L), "TotpMultiFactorInfo(u, n, 6, null)",
                8, obj(1, "t", 2, "s"), "TwitterAuthCredential(t, s)",
                9, obj(1, "unread", 2, "n", 3, "uri", 4, true, 5, false), "UserProfileChangeRequest(n, uri, true, false)",
                10, obj(1, "x", 2, 3), "ForceResendingToken()",
                11, obj(1, "a", 2, "b", 3, "c", 5, "e", 6, "f", 7, "g"), "zze(a, b, c, null, e, f, g)",
                12, obj(1, "e", 2, "p", 3, "l", 4, "i", 5, true), "EmailAuthCredential(e, p, l, i, true)",
                13, obj(1, "fb"), "FacebookAuthCredential(fb)",
                14, NOTHING, "PrewarmRequest()",
                15, obj(1, "a", 2, "b"), "zza(a, b)",
                16, obj(1, "a", 2, 3), "zzc(a, 3)",
                18, obj(1, 1, 2, 2, 3, "a", 4, new Account("n", "t")), "AccountChangeEventsRequest(1, 2, a, Account {name=n, type=t})",
                19, obj(1, 1, 2, list(obj(1, 9, 2, 2L, 3, "e", 4, 4, 5, 5, 6, "d"))), "AccountChangeEventsResponse(1, [AccountChangeEvent(9, 2, e, 4, 5, d)])",
                20, obj(1, 1, 2, list(obj(1, 5)), 3, 3, 4, obj(1, 2, 2, list("a"), 3, list("b"), 4, list("c"), 5, list("d"), 6, list("e"))),
                "zzo([1, 2, 3, 4], 1, [zzu([1], 5, null, null, null, null)], 3, zzs(2, [a], [b], [c], [d], [e]))",
                22, obj(1, 1, 2, obj(1, 2, 2, "a", 3, 3, 4, new byte[] {1, 2}, 6, obj(1, 4, 2, true, 3, 5L, 4, true)), 3, "a", 4, "b", 5, "c"),
                "zzu([1, 2, 3, 4, 5], 1, zzw([1, 2, 3, 4, 6], 2, a, 3, [1, 2], null, DeviceMetaData(4, true, 5, true)), a, b, c)",
                20, cut(4, 1, 1), "!ParcelOverreadException",
                22, cut(4, 1, 1), "!ParcelOverreadException",
                23, cut(4, 1, 1), "!ParcelOverreadException",
                1, cut(4, 1, "gh"), "!ParcelOverreadException",
                25, NOTHING, "DrmInitData()",
                26, obj(1, "i", 2, "n", 3, Uri.parse("https://x/p"), 4, list(obj(1, "a", 2, "t")), 5, "pw", 6, "at", 7, "x", 8, "y", 9, "g", 10, "f"),
                "Credential(i, n, https://x/p, [IdToken(a, t)], pw, at, g, f)",
                28, obj(1000, 2, 1, true, 2, new String[] {"a", "b"}, 3, obj(1000, 1, 1, true, 2, false, 3, true, 4, 2), 5, true, 6, "s", 7, "t", 8, true),
                "CredentialRequest(2, true, [a, b], CredentialPickerConfig(1, true, false, true, 2), null, true, s, t, true)",
                29, obj(1000, 3, 1, obj(2, true), 2, true, 3, false, 4, new String[] {"x"}, 5, true, 6, "a", 7, "b"),
                "HintRequest(3, CredentialPickerConfig(0, false, true, false, 0), true, false, [x], true, a, b)",
                -1, obj(), "HintRequest(0, null, false, false, null, false, null, null)");
    }

    @Test
    public void parcelReadsThroughCreatorField() {
        // The same kind 1 parcel as in the table must give the same text when read through host.
        assertEquals("GithubAuthCredential(gh)", host(new AuthParcelCreator(1), obj(1, "gh")));
    }

    @Test
    public void everyBuiltClassHoldsItsCreator() throws Exception {
        // The test passes when joined, given the creator factory and the field name "kind", throws
        // nothing.
        joined(AuthParcelCreator::new, "kind");
    }
}
