/*
 * Calls each bridge function as a script call does, with a mutable argument list and a null second
 * argument, and compares its result against fields set beforehand on test SDK objects. Getters are
 * checked in rows by check. Setters are called and then the field they should fill is read back.
 * Adapter tables and SDK descriptors are checked by the classes they name and the factories they
 * build. Several tests first set static SDK fields, such as the Unity game id or the Smaato
 * publisher id, which a function then reads with no arguments. The Unity listener checks depend on
 * add, read and remove running in that order.
 */
package app.ads.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads_mobile_sdk.bw2;
import ads_mobile_sdk.AdContainerView;
import ads_mobile_sdk.LoadedAd;
import ads_mobile_sdk.AttachedAd;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import app.ads.appopen.AppOpenAd;
import app.ads.interstitial.InterstitialAd;
import app.ads.nativead.NativeAdSource;
import app.ads.nativead.ViewSource;
import app.ads.sdk.SdkEntry;

import com.amazon.aps.ads.ApsAd;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.five_corp.ad.FiveAd;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.protobuf.ByteString;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewApp;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass.DiagnosticEvent;

import io.bidmachine.banner.BannerListener;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAdController;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The M-Z script functions of the SDK tables, each run as CallableBase.invoke runs it, and their SDK descriptors. */
@RunWith(RobolectricTestRunner.class)
public class SdkFunctionsMzTest {
    /**
     * Robolectric's application context, used only to build plain Views and the ad container.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * The arguments are copied into a new ArrayList, so each function receives a mutable list, and
     * the call's second parameter is always null here.
     */
    static Object call(ArgsFunction function, Object... args) {
        return function.call(new ArrayList<>(Arrays.asList(args)), null);
    }

    /** Each row: a function, its arguments, then the value it gives. */
    static void check(Object[]... rows) {
        for (Object[] row : rows) {
            // All cells between the first and the last are arguments: a row {f, a, "k", v} calls f
            // with a and "k" and expects v, and a two-cell row calls f with no arguments.
            Object[] args = Arrays.copyOfRange(row, 1, row.length - 1);
            // The function's class name is the failure message, so a failing row can be told apart
            // from the others.
            assertEquals(row[0].getClass().getSimpleName(), row[row.length - 1], call((ArgsFunction) row[0], args));
        }
    }

    /**
     * A fresh View each call, so a getter has to return the exact view it was given for the
     * identity comparison to hold.
     */
    View view() {
        return new View(context);
    }

    @Test
    public void invokeRunsTheFunctionMappedToTheName() {
        ScriptContext script = new ScriptContext("script");
        // A new app object; after the call, the static current app must be this very object.
        WebViewApp app = new WebViewApp();
        // The hidden keys are one value, so the Unity map keeps the last function put: the current app setter.
        assertNull(new UnityAdsAdapter("unity").invoke(script, "", new ArrayList<>(Collections.singletonList(app)),
                null, script.globals));
        // invoke returns null for this setter, and its only visible effect is the static current
        // app.
        assertSame(app, WebViewApp.currentApp);
    }

    @Test
    public void nextGenGoogleAdsSelectorsReadResponsesExtrasAndViews() {
        // One registry backs every selector below, and the integer given to ResponseInfoFunction
        // picks what it reads from its argument.
        AdComponentRegistry registry = new AdComponentRegistry("next");
        InterstitialAd interstitial = new InterstitialAd();
        interstitial.k0 = "interstitial info";
        Bundle extras = new Bundle();
        // This extras Bundle is what selector 4 must return for the interstitial.
        interstitial.b.q.setExtras(extras);
        app.ads.rewarded.RewardedAd rewarded = new app.ads.rewarded.RewardedAd();
        AppOpenAd appOpen = new AppOpenAd();
        // Selector 2 on the app open ad must return the text set here.
        appOpen.k0 = "app open info";
        View adView = view();
        AdView banner = new AdView();
        banner.b("banner ad", null);
        // Selector 9 returns the native ad held by this source.
        NativeAdSource nativeSource = new NativeAdSource();
        nativeSource.nativeAd = "native ad";
        // Selectors 10 and 11 must hand back these two exact views.
        ViewSource views = new ViewSource();
        views.primaryView = view();
        views.secondaryView = view();
        // Selectors 0 and 3 return the interstitial's info text, and 1 gives null for a rewarded
        // ad with none set. Selector 5 gives the shared bw2.b map, and 7 reads the options of the
        // loaded ad inside an attached ad.
        check(new Object[] {new ResponseInfoFunction(registry, 0), interstitial, "interstitial info"},
                new Object[] {new ResponseInfoFunction(registry, 1), rewarded, null},
                new Object[] {new ResponseInfoFunction(registry, 2), appOpen, "app open info"},
                new Object[] {new ResponseInfoFunction(registry, 3), interstitial, "interstitial info"},
                new Object[] {new ResponseInfoFunction(registry, 4), interstitial, extras},
                new Object[] {new ResponseInfoFunction(registry, 5), rewarded, bw2.b},
                new Object[] {new ResponseInfoFunction(registry, 7), new AttachedAd(new LoadedAd(adView, "options"),
                        new AdContainerView(context, null)), "options"},
                new Object[] {new ResponseInfoFunction(registry, 8), banner, "banner ad"},
                new Object[] {new ResponseInfoFunction(registry, 9), nativeSource, "native ad"},
                new Object[] {new ResponseInfoFunction(registry, 10), views, views.primaryView},
                new Object[] {new ResponseInfoFunction(registry, 11), views, views.secondaryView});
        // On a rewarded ad with no extras, selector 6 yields an empty Bundle rather than null, and
        // bw2.b is then checked to be an empty map.
        Bundle none = (Bundle) call(new ResponseInfoFunction(registry, 6), rewarded);
        assertTrue(none.isEmpty());
        assertTrue(((Map) bw2.b).isEmpty());
    }

    @Test
    public void adComponentRegistryNamesItselfAndMapsItsSelectors() {
        AdComponentRegistry registry = new AdComponentRegistry("next");
        // Built with next, the registry reports 1.3.1 as its cached name.
        assertEquals("1.3.1", registry.getCachedName());
        HashMap handlers = registry.buildHandlers();
        // The hidden keys are one value: the selector put last stays.
        assertEquals(9, ((ResponseInfoFunction) handlers.get("")).selector);
        // loadClass gives null both for an empty name and for an arbitrary class name.
        assertNull(registry.loadClass(""));
        assertNull(registry.loadClass("com.example.Ad"));
    }

    @Test
    public void googleMobileAdsGettersReadTheirViewsAndTheListenerIsSet() {
        // One table is shared by all the Google Mobile Ads getters, and each getter must return
        // the view or value set on its argument above.
        AdapterBase table = new AdapterBase("gma");
        NativeAppInstallAdView install = new NativeAppInstallAdView();
        install.mediaView = view();
        NativeContentAdView content = new NativeContentAdView();
        content.mediaView = view();
        UnifiedNativeAdView unified = new UnifiedNativeAdView();
        unified.callToActionView = view();
        unified.imageView = view();
        NativeAdView nativeAd = new NativeAdView();
        nativeAd.mediaView = view();
        nativeAd.callToActionView = view();
        nativeAd.priceView = view();
        nativeAd.storeView = view();
        RewardItem item = new RewardItem();
        item.type = "coins";
        RewardedVideoAd video = new RewardedVideoAd();
        // A bare Object is enough, since the fetcher only has to return the stored listener
        // unchanged.
        video.rewardedVideoAdListener = new Object();
        check(new Object[] {new MediaViewFunction(table), install, install.mediaView},
                new Object[] {new NativeContentMediaViewHandler(table), content, content.mediaView},
                new Object[] {new NativeAdCallToAction(table), unified, unified.callToActionView},
                new Object[] {new NativeImageViewExtractor(table), unified, unified.imageView},
                new Object[] {new MediaViewGetter(table), nativeAd, nativeAd.mediaView},
                new Object[] {new NativeAdCallToActionHandler(table), nativeAd, nativeAd.callToActionView},
                new Object[] {new PriceViewGetter(table), nativeAd, nativeAd.priceView},
                new Object[] {new StoreViewGetter(table), nativeAd, nativeAd.storeView},
                new Object[] {new RewardTypeFunction(table), item, "coins"},
                new Object[] {new RewardedAdListenerFetcher(table), video, video.rewardedVideoAdListener});
        AdManagerAdView manager = new AdManagerAdView();
        // An empty anonymous listener, so the identity check proves this exact object was stored.
        AdListener listener = new AdListener() { };
        // The setter returns null and leaves the listener in the ad view's adListener field.
        assertNull(call(new SetAdListenerFunction(table), manager, listener));
        assertSame(listener, manager.adListener);
    }

    @Test
    public void unityCallsReadEventsAdsAndBannersAndKeepTheListeners() throws Exception {
        UnityAdsAdapter table = new UnityAdsAdapter("unity");
        Map<String, String> tags = Collections.singletonMap("reason", "timeout");
        // An event with a placement and one tag, read back by selectors 8 and 0.
        DiagnosticEvent event = new DiagnosticEvent("placement", tags);
        AdObject ad = new AdObject();
        // Token and opportunity id are ByteStrings: selector 1 turns the token into bytes, while
        // selector 6 returns the opportunity ByteString itself.
        ad.trackingToken = ByteString.copyFromUtf8("token");
        ad.placementId = "rewarded";
        ad.opportunityId = ByteString.copyFromUtf8("opportunity");
        ad.loadOptions = new UnityAdsLoadOptions();
        // This entry goes into the load options' data map, which selector 10 must return as the
        // same map.
        ad.loadOptions.getData().put("objectId", "o1");
        // Static game id, read by the no-argument selectors 2 and 9.
        ClientProperties.gameId = "game";
        BannerView banner = new BannerView();
        banner.placementId = "banner";
        // Empty anonymous listener whose identity selector 11 must return.
        BannerView.IListener bannerListener = new BannerView.IListener() { };
        // Selector 7 stores the listener on the banner and must run first, because selector 11 in
        // the table below reads that listener back.
        assertNull(call(new UnityAdsCallHandler(table, 7), banner, bannerListener));
        // Selector 0 returns an event's tags, and 5 and 12 read an ad object's placement id and
        // load options. Selector 4 gives null for the text ADUNIT, and 13 reads the banner's
        // placement id.
        check(new Object[] {new UnityAdsCallHandler(table, 0), event, tags},
                new Object[] {new UnityAdsCallHandler(table, 2), "game"},
                new Object[] {new UnityAdsCallHandler(table, 4), "ADUNIT", null},
                new Object[] {new UnityAdsCallHandler(table, 5), ad, "rewarded"},
                new Object[] {new UnityAdsCallHandler(table, 6), ad, ad.opportunityId},
                new Object[] {new UnityAdsCallHandler(table, 8), event, "placement"},
                new Object[] {new UnityAdsCallHandler(table, 9), "game"},
                new Object[] {new UnityAdsCallHandler(table, 10), ad.loadOptions, ad.loadOptions.getData()},
                new Object[] {new UnityAdsCallHandler(table, 11), banner, bannerListener},
                new Object[] {new UnityAdsCallHandler(table, 12), ad, ad.loadOptions},
                new Object[] {new UnityAdsCallHandler(table, 13), banner, "banner"});
        // The token's bytes are compared by content against its UTF-8 encoding.
        assertArrayEquals("token".getBytes("UTF-8"), (byte[]) call(new UnityAdsCallHandler(table, 1), ad));
        IUnityAdsListener listener = new IUnityAdsListener() { };
        assertNull(call(new AddListenerFunction(table), listener));
        // Selector 3 reads back the listener just added and gives null once the remover has taken
        // it out, so these calls must keep this order.
        assertSame(listener, call(new UnityAdsCallHandler(table, 3)));
        assertNull(call(new UnityListenerRemover(table), listener));
        assertNull(call(new UnityAdsCallHandler(table, 3)));
        WebViewApp app = new WebViewApp();
        // The setter returns null and replaces the static current app with the given one.
        assertNull(call(new CurrentAppSetter(table), app));
        assertSame(app, WebViewApp.currentApp);
    }

    @Test
    public void unityTableNamesItselfByTheVersionsFirstItem() {
        UnityAdsAdapter table = new UnityAdsAdapter("unity");
        UnityAds.version = "4.9.2";
        // The separator is hidden (blank), so the first item is the version's first character.
        assertEquals("4", table.getCachedName());
        assertNull(table.loadClass(""));
    }

    @Test
    public void sdkGettersReadTheirObjects() {
        // Each holder table is built with its network's name and backs that network's functions;
        // the objects below get fields set so each getter's result is known.
        RewardHolder yandex = new RewardHolder("yandex");
        Reward reward = new Reward();
        reward.amount = 5;
        reward.type = "gems";
        com.yandex.mobile.ads.video.playback.model.MediaFile yandexFile =
                new com.yandex.mobile.ads.video.playback.model.MediaFile();
        yandexFile.url = "https://example.org/v.mp4";
        CampaignHolder mbridge = new CampaignHolder("mbridge");
        MBridgeIds ids = new MBridgeIds();
        ids.placementId = "p9";
        // Name and completion flag of this reward info are read by two separate extractors.
        RewardInfo info = new RewardInfo();
        info.rewardName = "coin";
        info.completeView = true;
        MintegralHolder mintegral = new MintegralHolder("mintegral");
        MTGRewardVideoActivity player = new MTGRewardVideoActivity();
        player.campaignEx = new CampaignEx();
        player.campaignEx.id = "c1";
        AdResponseHolder smaato = new AdResponseHolder("smaato");
        RichMediaAdObject richMedia = new RichMediaAdObject();
        richMedia.content = "<div/>";
        InterstitialAdBase interstitial = new InterstitialAdBase();
        interstitial.sessionId = "s1";
        AdPresenter presenter = new AdPresenter();
        presenter.sessionId = "s2";
        AdResponse response = new AdResponse();
        // A bare Object, which VastObjectFunction must return as it is.
        response.vastObject = new Object();
        VastBeacon beacon = new VastBeacon();
        beacon.uri = "https://example.org/b";
        VastParsingResult parsing = new VastParsingResult();
        parsing.vastScenario = new Object();
        VastMediaFileScenario scenario = new VastMediaFileScenario();
        scenario.vastScenarioCreativeData = new VastScenarioCreativeData();
        scenario.videoClicks = new VideoClicks();
        // Static publisher id, read by the no-argument SmaatoPublisherIdHandler.
        SmaatoSdk.publisherId = "pub";
        AdRepository hybid = new AdRepository("hybid");
        AdData data = new AdData();
        data.data.put("html", "<p/>");
        Ad ad = new Ad();
        ad.vast = "<VAST/>";
        VideoAdController controller = new VideoAdController();
        controller.adParams = new AdParams();
        // A one-item URL list that VideoUrlsGetter must return from the ad params.
        controller.adParams.videoFileUrlsList = Collections.singletonList("https://example.org/a.mp4");
        net.pubnative.lite.sdk.vpaid.models.vast.MediaFile hybidFile =
                new net.pubnative.lite.sdk.vpaid.models.vast.MediaFile();
        hybidFile.text = "https://example.org/f.mp4";
        FairBidHolder fairBid = new FairBidHolder("fairbid");
        Placement placement = new Placement();
        placement.name = "main";
        com.fyber.fairbid.ads.ImpressionData impression = new com.fyber.fairbid.ads.ImpressionData();
        impression.variantId = "v2";
        ControllerHolder hyprMx = new ControllerHolder("hyprmx");
        HyprMXController hyprController = new HyprMXController();
        hyprController.placementController = new Object();
        PreloadedVastData vastData = new PreloadedVastData();
        vastData.parameters = "a=1";
        WebTrafficObject traffic = new WebTrafficObject();
        traffic.urls = Collections.singletonList("https://example.org/w");
        PangleOwner pangle = new PangleOwner("pangle");
        PAGBannerAd pagBanner = new PAGBannerAd();
        pagBanner.bannerView = view();
        PAGRewardItem pagReward = new PAGRewardItem();
        pagReward.rewardName = "star";
        ChartboostHolder chartboost = new ChartboostHolder("chartboost");
        CBInPlay inPlay = new CBInPlay();
        inPlay.location = "start";
        // Static flag, read by the no-argument WebViewEnabledCheck.
        Chartboost.webViewEnabled = true;
        com.explorestack.protobuf.adcom.Ad.Video bidVideo = new com.explorestack.protobuf.adcom.Ad.Video();
        bidVideo.adm = "<adm/>";
        ApsAd aps = new ApsAd();
        aps.slotUuid = "slot";
        TjPlacementSource tapjoy = new TjPlacementSource("tapjoy");
        TJPlacementData tjData = new TJPlacementData();
        tjData.url = "https://example.org/t";
        TJPlacement tjPlacement = new TJPlacement();
        tjPlacement.listener = new Object();
        UnifiedInterstitialAD qq = new UnifiedInterstitialAD();
        // A one-entry map that the ext invoker must return.
        qq.ext = Collections.singletonMap("k", (Object) "v");
        InneractiveAdSpot spot = new InneractiveAdSpot();
        spot.selectedUnitController = new Object();
        // Two-cell rows take no arguments: MBridgeSdkHandler and SingletonGetter must return the
        // SDK singletons, and the Smaato and Chartboost rows read the static fields set above.
        // StringFieldExtractor takes a data object and a key and returns the value stored under
        // that key. PlacementTypeExtractor turns the REWARDED ad type constant into its name.
        check(new Object[] {new RewardAmountExtractor(yandex), reward, 5},
                new Object[] {new RewardTypeInvoker(yandex), reward, "gems"},
                new Object[] {new MediaFileUrlGetter(yandex), yandexFile, yandexFile.url},
                new Object[] {new PlacementIdGetter(mbridge), ids, "p9"},
                new Object[] {new RewardNameExtractor(mbridge), info, "coin"},
                new Object[] {new RewardCompleteExtractor(mbridge), info, true},
                new Object[] {new MBridgeSdkHandler(mbridge), MBridgeSDKFactory.getMBridgeSDK()},
                new Object[] {new MintegralCampaignIdInvoker(mintegral), player.campaignEx, "c1"},
                new Object[] {new RewardCampaignFunction(mintegral), player, player.campaignEx},
                new Object[] {new RichMediaContentExtractor(smaato), richMedia, "<div/>"},
                new Object[] {new SessionIdFunction(smaato), interstitial, "s1"},
                new Object[] {new SessionIdGetter(smaato), presenter, "s2"},
                new Object[] {new VastObjectFunction(smaato), response, response.vastObject},
                new Object[] {new VastBeaconUriFunction(smaato), beacon, beacon.uri},
                new Object[] {new VastScenarioFunction(smaato), parsing, parsing.vastScenario},
                new Object[] {new VastCreativeDataFunction(smaato), scenario, scenario.vastScenarioCreativeData},
                new Object[] {new VideoClicksFunction(smaato), scenario, scenario.videoClicks},
                new Object[] {new SmaatoPublisherIdHandler(smaato), "pub"},
                new Object[] {new StringFieldExtractor(hybid), data, "html", "<p/>"},
                new Object[] {new VastAdExtractor(hybid), ad, "<VAST/>"},
                new Object[] {new VideoAdParamsHandler(hybid), controller, controller.adParams},
                new Object[] {new VideoUrlsGetter(hybid), controller.adParams, controller.adParams.videoFileUrlsList},
                new Object[] {new MediaFileTextGetter(hybid), hybidFile, hybidFile.text},
                new Object[] {new PlacementNameFunction(fairBid), placement, "main"},
                new Object[] {new PlacementTypeExtractor(fairBid), Constants.AdType.REWARDED, "REWARDED"},
                new Object[] {new VariantIdGetter(fairBid), impression, "v2"},
                new Object[] {new PlacementControllerFunction(hyprMx), hyprController,
                        hyprController.placementController},
                new Object[] {new VastParametersGetter(hyprMx), vastData, "a=1"},
                new Object[] {new WebTrafficUrlExtractor(hyprMx), traffic, traffic.urls},
                new Object[] {new PAGBannerViewExtractor(pangle), pagBanner, pagBanner.bannerView},
                new Object[] {new RewardItemNameExtractor(pangle), pagReward, "star"},
                new Object[] {new PlayLocationExtractor(chartboost), inPlay, "start"},
                new Object[] {new WebViewEnabledCheck(chartboost), true},
                new Object[] {new VideoAdmFunction(new AdRequestHolder("bidmachine")), bidVideo, "<adm/>"},
                new Object[] {new SlotUuidFunction(new EventDispatcher("amazon")), aps, "slot"},
                new Object[] {new SingletonGetter(new FiveAdSource("five")), FiveAd.getSingleton()},
                new Object[] {new TapjoyPlacementUrlHandler(tapjoy), tjData, tjData.url},
                new Object[] {new TjPlacementListenerFunction(tapjoy), tjPlacement, tjPlacement.listener},
                new Object[] {new UnifiedInterstitialExtInvoker(new APPStatusHolder("qq")), qq, qq.ext},
                new Object[] {new SelectedUnitFunction(new NamedCallable("inneractive")), spot,
                        spot.selectedUnitController},
                // The placement type names are hidden, so no name matches.
                new Object[] {new PlacementTypeResolver(new InMobiFactory("inmobi")), "inline", null});
    }

    @Test
    public void sdkSettersHandTheListenerOrReceiverOn() {
        // Each setter below returns null and must leave the listener or receiver it was passed in
        // the target's field, checked by identity.
        RewardHolder yandex = new RewardHolder("yandex");
        RewardedAd rewardedAd = new RewardedAd();
        RewardedAdEventListener rewardedListener = new RewardedAdEventListener() { };
        assertNull(call(new SetAdEventListenerFunction(yandex), rewardedAd, rewardedListener));
        assertSame(rewardedListener, rewardedAd.adEventListener);
        VideoController video = new VideoController();
        VideoEventListener videoListener = new VideoEventListener() { };
        assertNull(call(new VideoListenerSetter(yandex), video, videoListener));
        assertSame(videoListener, video.videoEventListener);
        RewardedAdEventListenerNotifications notifications = new RewardedAdEventListenerNotifications();
        EventListener eventListener = new EventListener() { };
        // The Smaato, BidMachine and Ogury setters each get their own holder table, built inline.
        assertNull(call(new RewardedListenerSetter(new AdResponseHolder("smaato")), notifications, eventListener));
        assertSame(eventListener, notifications.eventListener);
        io.bidmachine.banner.BannerView bidBanner = new io.bidmachine.banner.BannerView();
        BannerListener bannerListener = new BannerListener() { };
        assertNull(call(new SetBannerListenerFunction(new AdRequestHolder("bidmachine")), bidBanner, bannerListener));
        assertSame(bannerListener, bidBanner.listener);
        OguryRewardedAd ogury = new OguryRewardedAd();
        OguryRewardedAdListener oguryListener = new OguryRewardedAdListener() { };
        assertNull(call(new OguryRewardedListenerSetter(new OguryHolder("ogury")), ogury, oguryListener));
        assertSame(oguryListener, ogury.listener);
        ApplovinAdapterHolder appLovin = new ApplovinAdapterHolder("applovin");
        AppLovinBroadcastManager manager = new AppLovinBroadcastManager();
        // The receiver and filter are the pair the registrar must store together.
        AppLovinBroadcastManager.Receiver receiver = new AppLovinBroadcastManager.Receiver() { };
        IntentFilter filter = new IntentFilter("ad_shown");
        // The registrar maps the receiver to its filter in the manager, and the unregister call
        // must remove that entry, leaving the map empty.
        assertNull(call(new ReceiverRegistrar(appLovin), manager, receiver, filter));
        assertSame(filter, manager.receivers.get(receiver));
        assertNull(call(new UnregisterReceiverFunction(appLovin), manager, receiver));
        assertTrue(manager.receivers.isEmpty());
    }

    @Test
    public void sdkProviderNamesEachVariantsClassAndBuildsItsTable() {
        // A row gives a variant's SDK class and the class of the table its factory builds;
        // variants 1 to 4 share the ironSource ad quality class but build four different bridges.
        Object[][] rows = {
                {UnityServices.class, UnityAdsAdapter.class},
                {IronSourceAdQuality.class, IronSourceBridge.class},
                {IronSourceAdQuality.class, IronSourceSdkBridge.class},
                {IronSourceAdQuality.class, IronSourceAdQualityBridge.class},
                {IronSourceAdQuality.class, IronSourceMediationBridge.class},
                {MobileAds.class, AdMobAdapter.class},
                {SdkEntry.class, AdComponentRegistry.class}};
        // The loop index is passed as the variant, so the rows must stay in variant order.
        for (int variant = 0; variant < rows.length; variant++) {
            SdkProvider provider = new SdkProvider(variant);
            assertSame(rows[variant][0], provider.getAdapterClass());
            // The factory's result is compared by exact class, not by assignability.
            assertSame(rows[variant][1], provider.createFactory().getClass());
            // The names are hidden; the version is there unless the filter drops the variant.
            assertEquals("", provider.getVersion());
        }
    }

    @Test
    public void descriptorsNameTheirSdkClassAndBuildTheirTables() {
        Object[][] rows = {
                {new MobileAdsNetworkInfo(), com.yandex.mobile.ads.common.MobileAds.class, RewardHolder.class},
                {new VungleAdapter(7), com.vungle.ads.internal.network.VungleApiClient.class, VungleFactory.class},
                {new VungleClientFactory(6), com.vungle.warren.VungleApiClient.class, VungleClient.class},
                {new PangleSdkSpec(5), PAGSdk.class, PangleOwner.class}};
        // A row holds the descriptor, the SDK class it names, and the table class its factory
        // creates.
        for (Object[] row : rows) {
            SdkAdapter descriptor = (SdkAdapter) row[0];
            assertSame(row[1], descriptor.getAdapterClass());
            assertSame(row[2], descriptor.createFactory().getClass());
        }
        // Built with 6, this Vungle client descriptor reports its version as the text 6.
        assertEquals("6", new VungleClientFactory(6).getVersion());
    }
}
