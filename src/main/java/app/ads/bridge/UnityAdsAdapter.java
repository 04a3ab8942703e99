/*
 * Describes the Unity Ads SDK to the bridge. computeName reports the first piece of the SDK
 * version string. buildHandlers maps decrypted names to the call handlers that scripts can invoke.
 * loadClass resolves four known keys to either the ad unit activity class or the banner view
 * class.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

public final class UnityAdsAdapter extends CallableBase {

    /**
     * Keys matched by loadClass; the two activity keys map to AdUnitActivity and the two banner
     * keys to BannerView.
     */
    public static final String ACTIVITY_KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String ACTIVITY_KEY_SECONDARY = StringFog.decrypt("", "");
    public static final String BANNER_KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String BANNER_KEY_SECONDARY = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        // Splits the version on a decrypted separator and keeps the first piece; a null version
        // gives null.
        String str = UnityAds.getVersion();
        if (str != null) {
            return str.split(StringFog.decrypt("", ""))[0];
        }
        return null;
    }

    @Override
    public final HashMap buildHandlers() {
        // Each of the fourteen UnityAdsCallHandler entries gets its own index from 0 to 13 next to
        // its name. If two decrypted names were equal, the later put would replace the earlier
        // handler.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 0));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 1));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 2));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 3));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 4));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 5));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 6));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 7));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 8));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 9));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 10));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 11));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 12));
        handlers.put(StringFog.decrypt("", ""), new UnityAdsCallHandler(this, 13));
        // The last three names map to separate handler classes rather than to indexed
        // UnityAdsCallHandler instances.
        handlers.put(StringFog.decrypt("", ""), new UnityListenerRemover(this));
        handlers.put(StringFog.decrypt("", ""), new AddListenerFunction(this));
        handlers.put(StringFog.decrypt("", ""), new CurrentAppSetter(this));
        return handlers;
    }

    @Override
    public final Class loadClass(String str) {
        // Switches on hashCode first, then confirms with equals, so a string that only shares a
        // hash keeps index -1 and gets null. Each case constant must equal the hashCode of its
        // decrypted key; if a key changes without its case being updated, that key falls through
        // to null.
        int index = -1;
        switch (str.hashCode()) {
            case 252148886:
                if (str.equals(ACTIVITY_KEY_PRIMARY)) {
                    index = 0;
                }
                break;
            case 961844241:
                if (str.equals(BANNER_KEY_PRIMARY)) {
                    index = 2;
                }
                break;
            case 1067215379:
                if (str.equals(BANNER_KEY_SECONDARY)) {
                    index = 3;
                }
                break;
            case 1531208100:
                if (str.equals(ACTIVITY_KEY_SECONDARY)) {
                    index = 1;
                }
                break;
        }
        // Activity keys resolve to the ad unit activity, banner keys to the banner view.
        if (index == 0 || index == 1) {
            return AdUnitActivity.class;
        }
        if (index == 2 || index == 3) {
            return BannerView.class;
        }
        return null;
    }

    /**
     * Passes the given version string to CallableBase.
     */
    public UnityAdsAdapter(String unityVersion) {
        super(unityVersion);
    }
}
