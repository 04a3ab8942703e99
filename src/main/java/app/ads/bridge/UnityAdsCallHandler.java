/*
 * Answers reads and one write on Unity Ads SDK objects for the bridge, with the branch fixed at
 * construction by eventKind. Object arguments come by position from the list, usually from index
 * 0, and the result is the SDK value or null. Each branch calls getClass() on the owner, which
 * throws NullPointerException if the owner is null. In several branches the argument cast runs
 * before that check.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class UnityAdsCallHandler implements ArgsFunction {
    /**
     * Selects the branch in call: 0 to 12 have their own cases, and every other value, negatives
     * included, falls to the default that reads a BannerView's placement id.
     */
    public final int eventKind;
    public final UnityAdsAdapter owner;

    public UnityAdsCallHandler(UnityAdsAdapter bridge, int eventKind) {
        this.eventKind = eventKind;
        owner = bridge;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        // Reading arrayList.get(0) throws IndexOutOfBoundsException on an empty list, and a wrong
        // type throws ClassCastException; neither is caught here.
        switch (eventKind) {
            case 0:
                {
                    DiagnosticEventRequestOuterClass.DiagnosticEvent event = (DiagnosticEventRequestOuterClass.DiagnosticEvent) arrayList.get(0);
                    owner.getClass();
                    return event.getStringTagsMap();
                }
            // Kind 1 returns the ad object's tracking token as a byte array through toByteArray.
            case 1:
                {
                    AdObject adObject = (AdObject) arrayList.get(0);
                    owner.getClass();
                    return adObject.getTrackingToken().toByteArray();
                }
            // Kinds 2 and 9 take no arguments and both return ClientProperties.getGameId(), so the
            // list may be empty for them.
            case 2:
                owner.getClass();
                return ClientProperties.getGameId();
            case 3:
                owner.getClass();
                return UnityAds.getListener();
            // Kind 4 maps a category name from the first argument to a WebViewEventCategory and
            // returns null for unknown names.
            case 4:
                {
                    // i starts at 0 because the last hash case leaves it untouched on a match, and
                    // 0 selects ADUNIT below.
                    int i = 0;
                    // A null name throws NullPointerException at hashCode below.
                    String str = (String) arrayList.get(0);
                    owner.getClass();
                    // Maps the category name to its enum constant.
                    switch (str.hashCode()) {
                        // Each case first matches the string's hashCode and then confirms with
                        // equals, since different strings can share a hash; a hash hit whose
                        // equals fails sets i to -1.
                        case -1810696374:
                            if (str.equals(StringFog.decrypt("", ""))) {
                                i = 8;
                                break;
                            }
                            i = -1;
                            break;
                        case -1166291365:
                            if (str.equals(StringFog.decrypt("", ""))) {
                                i = 6;
                                break;
                            }
                            i = -1;
                            break;
                        case -276710660:
                            if (str.equals(StringFog.decrypt("", ""))) {
                                i = 1;
                                break;
                            }
                            i = -1;
                            break;
                        case -54373961:
                            if (str.equals(StringFog.decrypt("", ""))) {
                                i = 5;
                                break;
                            }
                            i = -1;
                            break;
                        case 63879010:
                            if (str.equals(StringFog.decrypt("", ""))) {
                                i = 4;
                                break;
                            }
                            i = -1;
                            break;
                        case 1167718561:
                            if (str.equals(StringFog.decrypt("", ""))) {
                                i = 7;
                                break;
                            }
                            i = -1;
                            break;
                        case 1813675631:
                            if (str.equals(StringFog.decrypt("", ""))) {
                                i = 2;
                                break;
                            }
                            i = -1;
                            break;
                        case 1815350732:
                            if (str.equals(StringFog.decrypt("", ""))) {
                                i = 3;
                                break;
                            }
                            i = -1;
                            break;
                        case 1926303783:
                            if (str.equals(StringFog.decrypt("", ""))) {
                                break;
                            }
                            i = -1;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    WebViewEventCategory category;
                    // -1 reaches the default and yields null, so an unknown name never throws at
                    // this step.
                    switch (i) {
                        case 0:
                            category = WebViewEventCategory.ADUNIT;
                            break;
                        case 1:
                            category = WebViewEventCategory.VIDEOPLAYER;
                            break;
                        case 2:
                            category = WebViewEventCategory.REQUEST;
                            break;
                        case 3:
                            category = WebViewEventCategory.RESOLVE;
                            break;
                        case 4:
                            category = WebViewEventCategory.CACHE;
                            break;
                        case 5:
                            category = WebViewEventCategory.CONNECTIVITY;
                            break;
                        case 6:
                            category = WebViewEventCategory.STORAGE;
                            break;
                        case 7:
                            category = WebViewEventCategory.BROADCAST;
                            break;
                        case 8:
                            category = WebViewEventCategory.LIFECYCLE;
                            break;
                        default:
                            category = null;
                            break;
                    }
                    return category;
                }
            // Kinds 5 and 6 read the placement id and the opportunity id of an AdObject.
            case 5:
                {
                    AdObject adObject = (AdObject) arrayList.get(0);
                    owner.getClass();
                    return adObject.getPlacementId();
                }
            case 6:
                {
                    AdObject adObject = (AdObject) arrayList.get(0);
                    owner.getClass();
                    return adObject.getOpportunityId();
                }
            // Kind 7 is the only setter: it installs the second argument as the BannerView's
            // listener and returns null, so it needs at least two arguments.
            case 7:
                owner.getClass();
                ((BannerView) arrayList.get(0)).setListener((BannerView.IListener) arrayList.get(1));
                return null;
            // Kind 8 reads the placement id of a diagnostic event, while kind 0 reads its string
            // tags.
            case 8:
                {
                    DiagnosticEventRequestOuterClass.DiagnosticEvent event = (DiagnosticEventRequestOuterClass.DiagnosticEvent) arrayList.get(0);
                    owner.getClass();
                    return event.getPlacementId();
                }
            case 9:
                owner.getClass();
                return ClientProperties.getGameId();
            // Kinds 10 to 12 read the load options data, a banner's current listener (the
            // counterpart of kind 7) and an AdObject's load options.
            case 10:
                owner.getClass();
                return ((UnityAdsLoadOptions) arrayList.get(0)).getData();
            case 11:
                owner.getClass();
                return ((BannerView) arrayList.get(0)).getListener();
            case 12:
                owner.getClass();
                return ((AdObject) arrayList.get(0)).getLoadOptions();
            // Reached for 13 and for every value outside 0 to 12.
            default:
                owner.getClass();
                return ((BannerView) arrayList.get(0)).getPlacementId();
        }
    }
}
