/*
 * These tests check the script functions of the SDK tables. Each test builds a table (a named
 * holder such as AdapterBase or AdRequestHolder), wraps it in one function object per built-in,
 * and runs that function through call with positional arguments. Stub SDK objects get their public
 * fields filled first. Getters must then hand back those exact values: assertSame for objects,
 * assertEquals for strings, numbers and lists. Setters must return null and leave the listener on
 * the target or on a static SDK field. Static fields such as FairBid.started, HyBid.appToken and
 * AdRegistration.appKey are assigned right before use, because they are shared by every test in
 * the JVM.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.bytedance.sdk.openadsdk.R$id;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.g_2;
import com.explorestack.protobuf.Any;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdInterface;
import com.fyber.FairBid;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.protobuf.ByteString;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;
import com.my.target.ads.Reward;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.managers.status.APPStatus;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.Placement;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdsType;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The A-L script functions of the SDK tables, each run as CallableBase.invoke runs it, and the SDK descriptors. */
@RunWith(RobolectricTestRunner.class)
public class SdkFunctionsTest {
    /**
     * The Robolectric application, used as the parent of every View built here and as the context
     * the subscribe function receives.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Copies the arguments into a fresh ArrayList instead of passing the fixed-size Arrays.asList
     * view, so a function that removes or adds arguments does not throw
     * UnsupportedOperationException. Every function in this class is run with null as the second
     * parameter.
     */
    static Object call(ArgsFunction function, Object... args) {
        return function.call(new ArrayList<>(Arrays.asList(args)), null);
    }

    /**
     * A new View per slot, so assertSame can tell each getter's result apart from the others'.
     */
    View view() {
        return new View(context);
    }

    @Test
    public void invokeRunsTheMappedFunctionAndReportsAnUnknownName() {
        // The script context supplies the globals scope that invoke takes as its last argument.
        ScriptContext script = new ScriptContext("script");
        AdRequestHolder table = new AdRequestHolder("bidmachine");
        AdRequestParameters parameters = new AdRequestParameters();
        parameters.placementId = "p1";
        // The hidden keys are one value, so the map keeps the last function put: the placement reader.
        assertEquals("p1", table.invoke(script, "", new ArrayList<>(Collections.singletonList(parameters)), null,
                script.globals));
        // Clearing the log first makes the entry for the unknown name the first one logged under
        // the table's tag.
        ShadowLog.clear();
        // An unknown name yields null rather than an exception, and the failure is logged at ERROR
        // under the tag given to the table's constructor.
        assertNull(table.invoke(script, "unknown", new ArrayList<>(), null, script.globals));
        assertEquals(android.util.Log.ERROR, ShadowLog.getLogsForTag("bidmachine").get(0).type);
    }

    @Test
    public void googleMobileAdsGettersReadTheirViewsAndItems() {
        AdapterBase table = new AdapterBase("gma");
        PublisherAdView publisher = new PublisherAdView();
        publisher.adUnitId = "unit";
        publisher.adSize = new AdSize();
        // assertSame shows the getter returns the stored AdSize object itself, not a copy or a new
        // instance.
        assertSame(publisher.adSize, call(new AdSizeGetter(table), publisher));
        assertEquals("unit", call(new AdUnitIdGetter(table), publisher));
        NativeContentAdView content = new NativeContentAdView();
        content.callToActionView = view();
        content.headlineView = view();
        content.logoView = view();
        assertSame(content.callToActionView, call(new CallToActionViewFunction(table), content));
        assertSame(content.headlineView, call(new HeadlineViewFunction(table), content));
        assertSame(content.logoView, call(new LogoViewFunction(table), content));
        // The app-install view has its own getter classes, separate from the content view's, even
        // for the same two views.
        NativeAppInstallAdView install = new NativeAppInstallAdView();
        install.callToActionView = view();
        install.headlineView = view();
        assertSame(install.callToActionView, call(new CallToActionViewGetter(table), install));
        assertSame(install.headlineView, call(new HeadlineGetter(table), install));
        UnifiedNativeAdView unified = new UnifiedNativeAdView();
        unified.iconView = view();
        assertSame(unified.iconView, call(new GetIconViewFunction(table), unified));
        NativeAdView nativeAd = new NativeAdView();
        nativeAd.imageView = view();
        assertSame(nativeAd.imageView, call(new ImageViewExtractor(table), nativeAd));
        AdView adView = new AdView();
        AdListener listener = new AdListener() { };
        adView.setAdListener(listener);
        // The listener set through setAdListener is the very object the function reads back.
        assertSame(listener, call(new GetAdListenerFunction(table), adView));
        RewardItem reward = new RewardItem();
        reward.amount = 25;
        // The int 25 is boxed to Integer for assertEquals, so the function must return an Integer;
        // a Long or Double 25 would not be equal.
        assertEquals(25, call(new GetRewardAmountFunction(table), reward));
    }

    @Test
    public void googleMobileAdsListenersAreSetAndWrapped() {
        AdapterBase table = new AdapterBase("gma");
        AdView adView = new AdView();
        AdListener listener = new AdListener() { };
        // The setter takes the view and then the listener, returns null, and leaves the listener
        // on the view.
        assertNull(call(new AdViewListenerSetter(table), adView, listener));
        assertSame(listener, adView.getAdListener());
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() { };
        // The invoker does not return the callback itself but an AppOpenCallbackAdapter whose
        // callback field holds the original object.
        assertSame(loadCallback, ((AppOpenCallbackAdapter) call(new AdMobAppOpenLoadCallbackInvoker(table),
                loadCallback)).callback);
        FullScreenContentCallback screenCallback = new FullScreenContentCallback() { };
        // The full-screen callback is wrapped the same way, in a FullScreenCallbackAdapter.
        assertSame(screenCallback, ((FullScreenCallbackAdapter) call(new FullScreenCallbackWrapper(table),
                screenCallback)).callback);
    }

    @Test
    public void adMobTableNamesItselfByTheSdkVersionAndLoadsItsVersionClass() {
        AdMobAdapter table = new AdMobAdapter("admob");
        // The table's cached name is the SDK version string, read from MobileAds.getVersion().
        assertEquals(MobileAds.getVersion().toString(), table.getCachedName());
        assertSame(VersionInfo.class, table.loadClass(AdMobAdapter.CLASS_KEY));
        // Only the exact CLASS_KEY maps to VersionInfo; any other key, even one that merely starts
        // with CLASS_KEY, gives null.
        assertNull(table.loadClass(AdMobAdapter.CLASS_KEY + "other"));
    }

    @Test
    public void fairBidFunctionsReadImpressionsConfigsAndSetTheListener() {
        FairBidHolder table = new FairBidHolder("fairbid");
        com.fyber.fairbid.ads.ImpressionData impression = new com.fyber.fairbid.ads.ImpressionData();
        impression.advertiserDomain = "example.org";
        impression.campaignId = "c7";
        impression.demandSource = "network";
        assertEquals("example.org", call(new AdvertiserDomainGetter(table), impression));
        assertEquals("c7", call(new CampaignIdGetter(table), impression));
        assertEquals("network", call(new DemandSourceGetter(table), impression));
        MediationConfig config = new MediationConfig();
        // A plain Object is enough, since the getter only hands the field back and assertSame
        // checks identity.
        config.adapterConfigurations = new Object();
        assertSame(config.adapterConfigurations, call(new AdapterConfigsGetter(table), config));
        MediationManager manager = new MediationManager();
        manager.placementsHandler = new Object();
        assertSame(manager.placementsHandler, call(new FairBidPlacementsInvoker(table), manager));
        FairBid.AdsConfig adsConfig = new FairBid.AdsConfig();
        adsConfig.appId = "app";
        assertEquals("app", call(new AppIdExtractor(table), adsConfig));
        // FairBid.started is static, so it is reset here to keep the expected false independent of
        // earlier tests.
        FairBid.started = false;
        // The start invoker takes no arguments and returns false while FairBid.started is false.
        assertEquals(false, call(new FairBidStartInvoker(table)));
        InterstitialListener listener = new InterstitialListener() { };
        // The setter takes only the listener and stores it in the static Interstitial.listener
        // rather than on an instance.
        assertNull(call(new InterstitialListenerSetter(table), listener));
        assertSame(listener, Interstitial.listener);
    }

    @Test
    public void hyBidFunctionsReadAdsParamsAndTheToken() throws JSONException {
        AdRepository table = new AdRepository("hybid");
        Ad ad = new Ad();
        ad.creativeId = "cr";
        // assetUrls and beacons are maps keyed by name, so the second argument ("icon",
        // "impression") picks the entry returned.
        ad.assetUrls.put("icon", "https://example.org/icon.png");
        ad.beacons.put("impression", Arrays.asList("b1", "b2"));
        assertEquals("cr", call(new CreativeIdGetter(table), ad));
        assertEquals("https://example.org/icon.png", call(new AssetUrlFunction(table), ad, "icon"));
        assertEquals(Arrays.asList("b1", "b2"), call(new BeaconsFunction(table), ad, "impression"));
        // The serializer returns the JSONObject built by the ad's toJson, which carries creativeId
        // under that name.
        assertEquals("cr", ((JSONObject) call(new AdJsonSerializer(table), ad)).getString("creativeId"));
        // A subclass whose toJson throws shows that the serializer catches JSONException and
        // returns null instead of passing it on.
        Ad broken = new Ad() {
            @Override
            public JSONObject toJson() throws JSONException {
                throw new JSONException("unserialisable");
            }
        };
        assertNull(call(new AdJsonSerializer(table), broken));
        AdParams params = new AdParams();
        params.id = "v1";
        params.endCardRedirectUrl = "https://example.org/end";
        assertEquals("https://example.org/end", call(new EndCardUrlFunction(table), params));
        assertEquals("v1", call(new GetAdParamsIdFunction(table), params));
        CreativeParams creative = new CreativeParams();
        creative.environmentVars = "vars";
        assertEquals("vars", call(new EnvironmentVarsGetter(table), creative));
        // The token getter takes no arguments and reads the static HyBid.appToken.
        HyBid.appToken = "token";
        assertEquals("token", call(new AppTokenExtractor(table)));
        VideoAdListener listener = new VideoAdListener() { };
        // The wrap function returns a ListenerAdapter whose listener field holds the original
        // VideoAdListener.
        assertSame(listener, ((ListenerAdapter) call(new ListenerWrapFunction(table), listener)).listener);
    }

    @Test
    public void smaatoFunctionsReadResponsesAndVastAndSetListeners() {
        AdResponseHolder table = new AdResponseHolder("smaato");
        AdResponse response = new AdResponse();
        response.imageUrl = "https://example.org/img";
        assertEquals("https://example.org/img", call(new AdResponseImageInvoker(table), response));
        VastScenarioCreativeData data = new VastScenarioCreativeData();
        data.adId = "ad1";
        assertEquals("ad1", call(new AdIdGetter(table), data));
        VideoClicks clicks = new VideoClicks();
        clicks.clickThrough = "https://example.org/through";
        // A one-element list, so assertEquals compares list contents and order.
        clicks.clickTrackings = Arrays.asList("t1");
        assertEquals("https://example.org/through", call(new ClickThroughGetter(table), clicks));
        assertEquals(Arrays.asList("t1"), call(new ClickTrackingsGetter(table), clicks));
        VastCompanionScenario companion = new VastCompanionScenario();
        companion.companionClickThrough = "https://example.org/companion";
        assertEquals("https://example.org/companion", call(new CompanionClickExtractor(table), companion));
        BannerView banner = new BannerView();
        BannerView.EventListener bannerListener = new BannerView.EventListener() { };
        // The banner setter takes the view and then the listener, returns null, and stores the
        // listener in the view's eventListener field.
        assertNull(call(new BannerEventListenerSetter(table), banner, bannerListener));
        assertSame(bannerListener, banner.eventListener);
        InterstitialVideoAdPresenter presenter = new InterstitialVideoAdPresenter();
        InterstitialAdPresenter.Listener presenterListener = new InterstitialAdPresenter.Listener() { };
        // The presenter setter works the same way on an InterstitialVideoAdPresenter.
        assertNull(call(new InterstitialPresenterListenerSetter(table), presenter, presenterListener));
        assertSame(presenterListener, presenter.listener);
    }

    @Test
    public void bidMachineFunctionsReadAdsAndRequests() {
        AdRequestHolder table = new AdRequestHolder("bidmachine");
        com.explorestack.protobuf.adcom.Ad ad = new com.explorestack.protobuf.adcom.Ad();
        ad.id = "a1";
        // adomain is a list, and the domain extractor takes an index as its second argument.
        ad.adomain.addAll(Arrays.asList("one.example", "two.example"));
        assertEquals("a1", call(new AdIdExtractor(table), ad));
        // Index 1 selects the second entry, "two.example"; the list is zero-based.
        assertEquals("two.example", call(new AdDomainExtractor(table), ad, 1));
        ByteString value = ByteString.copyFromUtf8("payload");
        // The argument is the bridge's Any wrapping a protobuf Any. The getter returns that
        // message's value ByteString, which equals the original by content.
        assertEquals(value, call(new AnyValueGetter(table),
                new Any(com.google.protobuf.Any.newBuilder().setValue(value).build())));
        AdRequestParameters parameters = new AdRequestParameters();
        parameters.adsType = new AdsType("Banner");
        parameters.placementId = "p2";
        // The name function returns the name the AdsType was built with.
        assertEquals("Banner", call(new AdsTypeNameFunction(table), parameters));
        // The placement invoker reads placementId from the same parameters object that invoke
        // resolves in the first test.
        assertEquals("p2", call(new BidRequestPlacementInvoker(table), parameters));
    }

    @Test
    public void mBridgeAndMintegralFunctionsReadCampaignsAndSetTheBannerListener() {
        CampaignHolder table = new CampaignHolder("mbridge");
        com.mbridge.msdk.foundation.entity.CampaignEx campaign = new com.mbridge.msdk.foundation.entity.CampaignEx();
        // A plain int field comes back as the boxed Integer 94.
        campaign.adType = 94;
        campaign.bannerUrl = "banner";
        campaign.videoUrlEncode = "video";
        campaign.creativeId = "cr2";
        campaign.iconUrl = "icon";
        assertEquals(94, call(new AdTypeFunction(table), campaign));
        assertEquals("banner", call(new BannerUrlGetter(table), campaign));
        assertEquals("video", call(new CampaignVideoUrlInvoker(table), campaign));
        assertEquals("cr2", call(new CampaignCreativeIdGetter(table), campaign));
        assertEquals("icon", call(new IconUrlFunction(table), campaign));
        // The older campaign type lives in a separate table with its own function classes.
        MintegralHolder old = new MintegralHolder("mintegral");
        com.mintegral.msdk.base.entity.CampaignEx oldCampaign = new com.mintegral.msdk.base.entity.CampaignEx();
        oldCampaign.advId = "adv";
        oldCampaign.iconUrl = "old-icon";
        assertEquals("adv", call(new AdvIdExtractor(old), oldCampaign));
        assertEquals("old-icon", call(new GetIconUrlFunction(old), oldCampaign));
        MTGBannerView banner = new MTGBannerView();
        BannerAdListener listener = new BannerAdListener() { };
        // The banner setter takes the view and then the listener, returns null, and stores the
        // listener on the view.
        assertNull(call(new BannerListenerSetter(old), banner, listener));
        assertSame(listener, banner.listener);
    }

    @Test
    public void appLovinFunctionsReadAdsCheckSizesAndTypesAndSubscribe() {
        ApplovinAdapterHolder table = new ApplovinAdapterHolder("applovin");
        AppLovinAd ad = new AppLovinAd();
        ad.size = AppLovinAdSize.MREC;
        ad.type = AppLovinAdType.INCENTIVIZED;
        assertSame(AppLovinAdSize.MREC, call(new AppLovinAdSizeExtractor(table), ad));
        MaxAd maxAd = new MaxAd();
        maxAd.creativeId = "max";
        assertEquals("max", call(new CreativeIdFunction(table), maxAd));
        // Both checks are built once and reused for every ad below, so each result depends only on
        // the ad passed in.
        ApplovinBannerSizeInvoker isBanner = new ApplovinBannerSizeInvoker(table);
        ApplovinIncentivizedCheckInvoker isIncentivized = new ApplovinIncentivizedCheckInvoker(table);
        // With size MREC and type INCENTIVIZED, both checks return Boolean true.
        assertEquals(true, call(isBanner, ad));
        assertEquals(true, call(isIncentivized, ad));
        // BANNER and LEADER also count as banner sizes, as MREC does.
        for (AppLovinAdSize size : Arrays.asList(AppLovinAdSize.BANNER, AppLovinAdSize.LEADER)) {
            ad.size = size;
            assertEquals(true, call(isBanner, ad));
        }
        // A freshly built size and type match none of the known constants, so both checks turn
        // false.
        ad.size = new AppLovinAdSize();
        ad.type = new AppLovinAdType();
        assertEquals(false, call(isBanner, ad));
        assertEquals(false, call(isIncentivized, ad));
        // Casting null to Object passes one null argument instead of a null varargs array. Both
        // checks return false for it rather than throwing.
        assertEquals(false, call(isBanner, (Object) null));
        assertEquals(false, call(isIncentivized, (Object) null));
        // The subscribe function takes the context, a middle argument whose value plays no part in
        // what is checked, and the topic; it returns null.
        assertNull(call(new AppLovinSubscribeFunction(table), context, "unused", "topic"));
        // The communicator records, as the first subscriber for "topic", a CommunicatorListener
        // built by the function rather than any object supplied by the test.
        assertTrue(AppLovinCommunicator.getInstance(context).subscribers.get("topic").get(0)
                instanceof CommunicatorListener);
    }

    @Test
    public void amazonFunctionsReadResponsesSizesAndTheAppKey() {
        EventDispatcher table = new EventDispatcher("amazon");
        DTBAdResponse response = new DTBAdResponse();
        DTBAdSize size = new DTBAdSize();
        size.interstitialAd = true;
        response.crid = "crid";
        // pricePoints is keyed by DTBAdSize, so the size passed as the second argument selects
        // "p:1".
        response.pricePoints.put(size, "p:1");
        assertEquals("crid", call(new CridExtractor(table), response));
        assertEquals("p:1", call(new GetPricePointsFunction(table), response, size));
        // The interstitial check returns the size's interstitialAd flag as a Boolean.
        assertEquals(true, call(new IsInterstitialAdFunction(table), size));
        // The app key getter takes no arguments and reads the static AdRegistration.appKey.
        AdRegistration.appKey = "key";
        assertEquals("key", call(new AppKeyGetter(table)));
    }

    @Test
    public void fiveAndIronSourceFunctionsReadAdsAndImpressionsAndAddTheListener() throws JSONException {
        FiveAdSource five = new FiveAdSource("five");
        FiveAdCustomLayout layout = new FiveAdCustomLayout();
        layout.advertiserName = "advertiser";
        assertEquals("advertiser", call(new AdvertiserNameGetter(five), layout));
        // The app id getter returns the id the FiveAdConfig was constructed with.
        assertEquals("five-app", call(new AppIdGetter(five), new FiveAdConfig("five-app")));
        FiveAdInterface ad = new FiveAdInterface();
        // A plain Object is enough, since the function returns the listener field and only
        // identity is checked.
        ad.listener = new Object();
        ad.fiveAdTag = "tag";
        assertSame(ad.listener, call(new FiveAdListenerFunction(five), ad));
        assertEquals("tag", call(new FiveAdTagFunction(five), ad));
        ListenerHolder ironSource = new ListenerHolder("ironsource");
        com.ironsource.mediationsdk.impressionData.ImpressionData impression =
                new com.ironsource.mediationsdk.impressionData.ImpressionData();
        // allData is returned as the same JSONObject, not a copy, as assertSame shows.
        impression.allData = new JSONObject().put("revenue", 0.5);
        assertSame(impression.allData, call(new AllDataFunction(ironSource), impression));
        com.unity3d.mediation.impression.LevelPlayImpressionData levelPlay =
                new com.unity3d.mediation.impression.LevelPlayImpressionData();
        levelPlay.allData = new JSONObject();
        assertSame(levelPlay.allData, call(new LevelPlayDataExtractor(ironSource), levelPlay));
        ImpressionDataListener listener = new ImpressionDataListener() { };
        // The function takes only the listener and adds it to the static
        // IronSource.impressionDataListeners collection.
        assertNull(call(new ImpressionListenerFunction(ironSource), listener));
        assertTrue(IronSource.impressionDataListeners.contains(listener));
    }

    @Test
    public void chartboostFunctionsSetAndWrapTheDelegateAndReadTheDefault() {
        ChartboostHolder table = new ChartboostHolder("chartboost");
        ChartboostDelegate delegate = new ChartboostDelegate() { };
        // The setter stores the delegate in the static Chartboost.delegate and returns null.
        assertNull(call(new ChartboostDelegateSetter(table), delegate));
        assertSame(delegate, Chartboost.delegate);
        // The wrapper returns a DelegateAdapter whose delegate field holds the original object.
        assertSame(delegate, ((DelegateAdapter) call(new DelegateWrapperFunction(table), delegate)).delegate);
        g_2.d = new Object();
        // The no-argument extractor returns whatever object g_2.d holds at the time of the call.
        assertSame(g_2.d, call(new DefaultValueExtractor(table)));
    }

    @Test
    public void oneFunctionSdksReadTheirObjects() {
        // The dependency function takes no arguments and returns the DependencyHolder.INSTANCE
        // singleton.
        assertSame(DependencyHolder.INSTANCE, call(new DependencyFunction(new ControllerHolder("hyprmx"))));
        APPStatusHolder qq = new APPStatusHolder("qq");
        APPStatus status = new APPStatus();
        status.appId = "qq-app";
        assertEquals("qq-app", call(new APPStatusAppIdInvoker(qq), status));
        LiteAbstractAD liteAd = new LiteAbstractAD();
        liteAd.extraInfo = Collections.singletonMap("mp", (Object) "x");
        // The cast to Map selects assertEquals(Object, Object); the map is compared by its
        // entries.
        assertEquals(liteAd.extraInfo, (Map) call(new ExtraInfoFunction(qq), liteAd));
        VungleFactory vungle = new VungleFactory("vungle");
        AdPayload.AdUnit unit = new AdPayload.AdUnit();
        unit.campaign = "campaign";
        assertEquals("campaign", call(new AdUnitCampaignExtractor(vungle), unit));
        Placement placement = new Placement();
        placement.referenceId = "ref";
        assertEquals("ref", call(new GetReferenceIdFunction(vungle), placement));
        SABannerAd banner = new SABannerAd();
        SAInterface listener = new SAInterface() { };
        // The banner setter takes the ad and then the listener, and stores the listener on the ad.
        assertNull(call(new SABannerListenerSetter(new AwesomeFactory("awesome")), banner, listener));
        assertSame(listener, banner.listener);
        // The no-argument function returns the R$id.tt_insert_ad_img resource constant itself.
        assertEquals(R$id.tt_insert_ad_img, call(new GetInsertAdImgIdFunction(new PangleOwner("pangle"))));
        Reward reward = new Reward();
        reward.type = "coins";
        assertEquals("coins", call(new GetRewardTypeFunction(new RewardSource("mytarget")), reward));
    }

    @Test
    public void descriptorsNameTheirSdkClassAndBuildTheirTables() {
        // Each row holds a descriptor, the SDK class it must report, and the exact class of the
        // table its factory must build.
        List<Object[]> rows = Arrays.asList(
                new Object[] {new AdSettingsNetwork(), com.facebook.ads.AdSettings.class, SettingsFactory.class},
                new Object[] {new AwesomeAdsAdapter(), tv.superawesome.sdk.publisher.AwesomeAds.class, AwesomeFactory.class},
                new Object[] {new FiveAdNetworkAdapter(), com.five_corp.ad.FiveAd.class, FiveAdSource.class},
                new Object[] {new HyBidNetworkInfo(), HyBid.class, AdRepository.class},
                new Object[] {new InMobiNetworkInfo(), com.inmobi.sdk.InMobiSdk.class, InMobiFactory.class},
                new Object[] {new InneractiveAdapterInfo(),
                        com.fyber.inneractive.sdk.external.InneractiveAdManager.class, NamedCallable.class},
                new Object[] {new IronSourceAdapterInfo(), IronSource.class, ListenerHolder.class});
        for (Object[] row : rows) {
            SdkAdapter descriptor = (SdkAdapter) row[0];
            // assertSame on Class objects holds because each class is loaded only once by the
            // test's class loader.
            assertSame(row[1], descriptor.getAdapterClass());
            // Comparing getClass() with assertSame requires the exact class, so a subclass of the
            // expected table would fail.
            assertSame(row[2], descriptor.createFactory().getClass());
        }
    }
}
