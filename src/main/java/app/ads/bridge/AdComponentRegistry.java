/*
 * Registers one adapter's lookups by answering three calls from CallableBase: computeName gives a
 * fixed version string, buildHandlers maps twelve string keys to ResponseInfoFunction instances,
 * and loadClass turns a string name into a Class. Every key is a static string built by
 * StringFog.decrypt when the class initializes. KEY_01 to KEY_12 are used only as handler keys,
 * and KEY_13 to KEY_35 only as names in loadClass. loadClass first switches on the name's hashCode
 * and then confirms with equals, so a name that merely shares a hash is not mistaken for a key.
 */
package app.ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdComponentRegistry extends CallableBase {
    /**
     * Static fields and the static block run in textual order, so KEY_01 to KEY_26 are assigned
     * before the block's call and KEY_27 to KEY_35 after it.
     */
    public static final String KEY_01 = StringFog.decrypt("", "");
    public static final String KEY_02 = StringFog.decrypt("", "");
    public static final String KEY_03 = StringFog.decrypt("", "");
    public static final String KEY_04 = StringFog.decrypt("", "");
    public static final String KEY_05 = StringFog.decrypt("", "");
    public static final String KEY_06 = StringFog.decrypt("", "");
    public static final String KEY_07 = StringFog.decrypt("", "");
    public static final String KEY_08 = StringFog.decrypt("", "");
    public static final String KEY_09 = StringFog.decrypt("", "");
    public static final String KEY_10 = StringFog.decrypt("", "");
    public static final String KEY_11 = StringFog.decrypt("", "");
    public static final String KEY_12 = StringFog.decrypt("", "");
    public static final String KEY_13 = StringFog.decrypt("", "");
    public static final String KEY_14 = StringFog.decrypt("", "");
    public static final String KEY_15 = StringFog.decrypt("", "");
    public static final String KEY_16 = StringFog.decrypt("", "");
    public static final String KEY_17 = StringFog.decrypt("", "");
    public static final String KEY_18 = StringFog.decrypt("", "");
    public static final String KEY_19 = StringFog.decrypt("", "");
    public static final String KEY_20 = StringFog.decrypt("", "");
    public static final String KEY_21 = StringFog.decrypt("", "");
    public static final String KEY_22 = StringFog.decrypt("", "");
    public static final String KEY_23 = StringFog.decrypt("", "");
    public static final String KEY_24 = StringFog.decrypt("", "");
    public static final String KEY_25 = StringFog.decrypt("", "");
    public static final String KEY_26 = StringFog.decrypt("", "");

    static {
        // Decrypted value is not used.
        StringFog.decrypt("", "");
    }

    public static final String KEY_27 = StringFog.decrypt("", "");
    public static final String KEY_28 = StringFog.decrypt("", "");
    public static final String KEY_29 = StringFog.decrypt("", "");
    public static final String KEY_30 = StringFog.decrypt("", "");
    public static final String KEY_31 = StringFog.decrypt("", "");
    public static final String KEY_32 = StringFog.decrypt("", "");
    public static final String KEY_33 = StringFog.decrypt("", "");
    public static final String KEY_34 = StringFog.decrypt("", "");
    public static final String KEY_35 = StringFog.decrypt("", "");

    /**
     * Only forwards the adapter name to CallableBase; this class keeps no instance state of its
     * own.
     */
    public AdComponentRegistry(String adapterName) {
        super(adapterName);
    }

    @Override
    public final String computeName() {
        return "1.3.1";
    }

    @Override
    public final HashMap buildHandlers() {
        // Each call builds a new map with new function objects, so separate callers never share
        // handler instances.
        HashMap handlers = new HashMap();
        // The selectors 0 to 11 are each used once: KEY_01 to KEY_09 get 8 down to 0, and KEY_10
        // to KEY_12 get 11, 10 and 9. If two keys were equal strings, the later put would replace
        // the earlier entry and fewer than twelve handlers would remain.
        handlers.put(KEY_01, new ResponseInfoFunction(this, 8));
        handlers.put(KEY_02, new ResponseInfoFunction(this, 7));
        handlers.put(KEY_03, new ResponseInfoFunction(this, 6));
        handlers.put(KEY_04, new ResponseInfoFunction(this, 5));
        handlers.put(KEY_05, new ResponseInfoFunction(this, 4));
        handlers.put(KEY_06, new ResponseInfoFunction(this, 3));
        handlers.put(KEY_07, new ResponseInfoFunction(this, 2));
        handlers.put(KEY_08, new ResponseInfoFunction(this, 1));
        handlers.put(KEY_09, new ResponseInfoFunction(this, 0));
        handlers.put(KEY_10, new ResponseInfoFunction(this, 11));
        handlers.put(KEY_11, new ResponseInfoFunction(this, 10));
        handlers.put(KEY_12, new ResponseInfoFunction(this, 9));
        return handlers;
    }

    @Override
    public final Class loadClass(String className) {
        // Stays -1 unless the name passes both the hash check and the equals check, and -1 falls
        // through to the null result below.
        int index;
        // A null className throws NullPointerException here. Each case constant must equal the
        // hashCode of the key compared inside it, or that key can never match and it resolves to
        // null.
        switch (className.hashCode()) {
            // Example: a name equal to KEY_33 has this hash, passes the equals check, gets index
            // 20, and the second switch returns AdRequestHandler.
            case -2082809970:
                if (className.equals(KEY_33)) {
                    index = 20;
                    break;
                }
                // Same hash but a different string: a collision, treated as unknown.
                index = -1;
                break;
            case -1959585521:
                if (className.equals(KEY_16)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1836618638:
                // Example: a name equal to KEY_13 takes this case, passes equals, gets index 0,
                // and the second switch returns AdActivity.class.
                if (className.equals(KEY_13)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1791176561:
                if (className.equals(KEY_21)) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -1666698098:
                if (className.equals(KEY_17)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1620193212:
                if (className.equals(KEY_20)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1394472790:
                if (className.equals(KEY_26)) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -909742738:
                if (className.equals(KEY_14)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -796191954:
                if (className.equals(KEY_24)) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -609786639:
                if (className.equals(KEY_32)) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case -572702516:
                if (className.equals(KEY_25)) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -561136464:
                if (className.equals(KEY_22)) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -543102915:
                if (className.equals(KEY_34)) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case -289968976:
                if (className.equals(KEY_30)) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -284636416:
                if (className.equals(KEY_23)) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -139181519:
                if (className.equals(KEY_15)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 143003586:
                if (className.equals(KEY_35)) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (className.equals(KEY_29)) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 474883106:
                if (className.equals(KEY_28)) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 761303268:
                if (className.equals(KEY_31)) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 1334167239:
                if (className.equals(KEY_27)) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1955824356:
                if (className.equals(KEY_18)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1955913096:
                if (className.equals(KEY_19)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indexes follow the order of the keys rather than the order of the hash cases. Two pairs
        // share a target: indexes 0 and 1 (KEY_13, KEY_16) both give AdActivity, and indexes 6 and
        // 7 (KEY_19, KEY_20) both give AdView.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return adclasses.AdComponent.class;
            case 3:
                return adtypes.AdType.class;
            case 4:
                return adinternals.AdController.class;
            case 5:
                return adloading.AdLoader.class;
            case 6:
            case 7:
                return AdView.class;
            case 8:
                return adloading.AdLoadCallback.class;
            case 9:
                return adinternals.AdSession.class;
            case 10:
                return adloading.AdLoadResult.class;
            case 11:
                return adviews.AdContainer.class;
            case 12:
                return adviews.AdOverlay.class;
            case 13:
                return adviews.AdWebContent.class;
            case 14:
                return adviews.AdLayout.class;
            case 15:
                return adwidgets.AdWidget.class;
            case 16:
                return admedia.AdMediaContent.class;
            case 17:
                return adinternals.AdPresenter.class;
            case 18:
                return adformats.AdFormatHandler.class;
            case 19:
                return adformats.AdFormatListener.class;
            case 20:
                return adinternals.AdRequestHandler.class;
            case 21:
                return adextras.AdExtras.class;
            case 22:
                return adinternals.AdEventBridge.class;
            // Unknown or colliding names return null instead of throwing, so callers must check
            // the result.
            default:
                return null;
        }
    }
}
