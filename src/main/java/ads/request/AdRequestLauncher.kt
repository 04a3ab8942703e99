/*
 * Starts ad loads for the app-open, native, rewarded and rewarded-interstitial formats through
 * static companion functions. Each one fetches the SDK component and its load launcher, wires
 * factories and caching providers into a format-specific loader, and hands the launcher a LoadJob.
 * A native load first builds and validates its own NativeAdRequest. If validation fails, it
 * reports an INVALID_REQUEST LoadAdError to the callback and stops before any graph is built. The
 * instance members serve several unrelated interfaces: media codec lookup, module version
 * selection, UTF string serialization and variant-based dispatch. Only k and zza read the variant
 * field.
 */
package ads.request

import F3.NativeAdRequest
import F3.LoadJob

import K6.K_2
import K6.N_2
import K6.x_2

import L1.E_2
import L1.d1_2
import L1.t0_2

import M4.g_2

import R4.p_2

import U5.Gc

import V6.t_2

import X7.i_2

import ads_mobile_sdk.a3_2
import ads_mobile_sdk.FailureCode
import ads_mobile_sdk.Failure
import ads_mobile_sdk.AdFormat
import ads_mobile_sdk.dw
import ads_mobile_sdk.CodedFailure
import ads_mobile_sdk.RewardedAdLoader
import ads_mobile_sdk.gq2
import ads_mobile_sdk.SuccessResult
import ads_mobile_sdk.n90
import ads_mobile_sdk.CachingProvider
import ads_mobile_sdk.np
import ads_mobile_sdk.InstanceFactory
import ads_mobile_sdk.NativeAdLoader
import ads_mobile_sdk.LoadLauncher
import ads_mobile_sdk.SdkComponentHolder
import ads_mobile_sdk.SdkComponent
import ads_mobile_sdk.u8
import ads_mobile_sdk.AppOpenAdLoader
import ads_mobile_sdk.xu0
import ads_mobile_sdk.NativeAdLoaderFactory

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle

import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.common.api.internal.u_2
import com.google.android.gms.internal.measurement.zzno
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzot
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpe

import app.ads.Factories
import app.ads.Helpers


import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

import q3.F_2

import y3.h_2
import y3.ErrorCode
import y3.LoadAdError

/**
 * Shared implementation whose behaviour for some members depends on [variant].
 */
open class AdRequestLauncher(
    @JvmField val variant: Int,
) : g_2,
    d1_2,
    P4.MediaCodecListCompat,
    u_2,
    f2.u_2,
    i3.VersionPolicy,
    F_2 {
    companion object {
        @JvmField
        var instance: AdRequestLauncher? = null

        /**
         * The input is lower-cased with the root locale only for the "app_open_ad" check. So
         * "APP_OPEN_AD" or "App_Open_Ad" return APP_OPEN. Every other string goes unchanged to
         * u8.valueOf, so its case is not normalized there.
         */
        @JvmStatic
        fun parseAdFormat(value: String): u8 {
            if (value.lowercase(Locale.ROOT) == "app_open_ad") {
                return u8.APP_OPEN
            }

            return u8.valueOf(value)
        }

        // Clamps the buffer size to between 4 KiB and 1 MiB.
        @JvmStatic
        fun withBufferSize(size: Int): t_2 {
            // For example, 100 becomes 4096, 65536 stays 65536 and 2000000 becomes 1048576.
            // Negative sizes also become 4096.
            val bufferSize = minOf(1048576, maxOf(4096, size))
            return t_2(i_2(), bufferSize)
        }

        /**
         * The request is wrapped twice by InstanceFactory. One copy feeds n90 and np to build the
         * request config; the second goes straight into gq2. Compared with the rewarded path,
         * app-open passes graph.b3 and a trailing 4 to gq2, and casts the result to
         * AppOpenAdLoader.
         */
        @JvmStatic
        fun loadAppOpenAd(
            request: h_2,
            listener: x_2,
        ) {
            // Build the load graph for this ad format and launch the load.
            val launcher = (SdkComponentHolder.a() as SdkComponent).loadLauncher.get() as LoadLauncher
            // SdkComponentHolder.a() is called a second time here. The launcher came from the
            // first call, and all graph fields are read from component.c of this one.
            val component = SdkComponentHolder.a() as SdkComponent
            val format = AdFormat.APP_OPEN
            val disabled = false
            val emptyFactory = Factories.EMPTY_SET
            // The config provider is built from three references to the same empty-set factory, so
            // no extra entries reach a3_2.
            val configProvider = CachingProvider(a3_2(emptyFactory, emptyFactory, emptyFactory))
            val graph = component.c
            val baseProvider = CachingProvider(ads_mobile_sdk.b_2(graph.v0, 29))
            val formatFactory = InstanceFactory.a(format)
            val flagFactory = InstanceFactory.a(disabled)
            val requestFactory = InstanceFactory.a(request)
            val requestSource = n90(requestFactory)
            val secondFlagFactory = InstanceFactory.a(disabled)
            // np combines graph.g1, the format, the request source, the base provider, a false
            // flag and graph.h. Wrapping it in CachingProvider gives every consumer in this call
            // one shared config instance.
            val requestConfig = np(graph.g1, formatFactory, requestSource, baseProvider, secondFlagFactory, graph.h)
            val requestConfigProvider = CachingProvider(requestConfig)
            val secondRequestFactory = InstanceFactory.a(request)
            val sharedProvider = CachingProvider(Factories.SHARED_STATE)
            // The worker provider pairs graph.u with a cached shared-state provider and the int 1.
            // Each load function builds its own, so nothing cached here outlives the call.
            val workerProvider = CachingProvider(dw(graph.u, sharedProvider, 1))
            val loaderFactory =
                gq2(
                    graph.a3,
                    graph.u,
                    configProvider,
                    graph.t,
                    graph.G,
                    baseProvider,
                    formatFactory,
                    graph.d_3,
                    flagFactory,
                    requestConfigProvider,
                    secondRequestFactory,
                    graph.b3,
                    workerProvider,
                    4,
                )
            // The cast throws ClassCastException if gq2 produces anything other than
            // AppOpenAdLoader for this wiring.
            val loader = CachingProvider(loaderFactory).get() as AppOpenAdLoader
            // The trailing int given to LoadJob differs per format: 4 here, 0 for native, 1 for
            // rewarded and 5 for rewarded interstitial. Keep each value paired with its loader and
            // listener type.
            launcher.a(LoadJob(loader, listener, null, 4))
        }

        /**
         * The string s becomes the first field of the request. nativeOptions only supplies video
         * settings. options receives validation errors through E and is also the listener in the
         * LoadJob.
         */
        @JvmStatic
        fun loadNativeAd(
            s: String,
            options: Gc,
            nativeOptions: NativeAdOptions,
        ) {
            // With no video options set, the defaults are (true, false, false). Otherwise the
            // three flags are copied in order: startMuted, customControlsRequested,
            // clickToExpandRequested.
            val videoOpts =
                if (nativeOptions.videoOptions == null) {
                    y3.VideoOptions(true, false, false)
                } else {
                    y3.VideoOptions(
                        nativeOptions.videoOptions.startMuted,
                        nativeOptions.videoOptions.customControlsRequested,
                        nativeOptions.videoOptions.clickToExpandRequested,
                    )
                }
            // This is an immutable single-element list, converted below to a set that holds only
            // NATIVE.
            val requestedTypes = java.util.List.of(F3.NativeAdType.NATIVE)
            // Apart from the string, the requested types, the TOP_RIGHT placement and the video
            // options, every argument is an empty collection, null, false or UNKNOWN.
            val nativeRequest =
                NativeAdRequest(
                    s,
                    LinkedHashSet(),
                    null,
                    LinkedHashMap(),
                    Bundle(),
                    HashSet(),
                    HashSet(),
                    LinkedHashMap(),
                    null,
                    null,
                    requestedTypes.toSet(),
                    emptySet(),
                    false,
                    F3.c_2.UNKNOWN,
                    y3.AdChoicesPlacement.TOP_RIGHT,
                    videoOpts,
                    null,
                    false,
                    false,
                    null,
                    emptySet(),
                    false,
                    false,
                )

            // Validate the native request before loading.
            val nativeAdTypes = nativeRequest.l
            // l and m are the request's type set and custom format IDs. u, read below, is the ad
            // size. Validation reads only these three fields.
            val customFormatIds = nativeRequest.m
            // The checks run in order and the first failing one decides the result. Tracing the
            // request built above, with types = {NATIVE}: the set is not empty, holds no
            // CUSTOM_NATIVE and no BANNER. So every failure condition is false, and only the
            // warning checks depend on m and u.
            val result: Any =
                if (nativeAdTypes.isEmpty()) {
                    CodedFailure("Native ad types cannot be empty.", FailureCode.INVALID_REQUEST)
                } else if (nativeAdTypes.contains(F3.NativeAdType.CUSTOM_NATIVE) && customFormatIds.isEmpty()) {
                    CodedFailure(
                        "When requesting custom native ads, you must set at least one custom format ID.",
                        FailureCode.INVALID_REQUEST,
                    )
                } else if (nativeAdTypes.contains(F3.NativeAdType.BANNER) && nativeAdTypes.size == 1) {
                    CodedFailure(
                        "A native ad request for banner ads only is not allowed. Suggested action: Use BannerAd to request banner ads.",
                        FailureCode.INVALID_REQUEST,
                    )
                } else {
                    val bannerRequested = nativeAdTypes.contains(F3.NativeAdType.BANNER)
                    val adSize = nativeRequest.u
                    if (bannerRequested && adSize == null) {
                        CodedFailure(
                            "When requesting a banner ad, you must set at least one AdSize. Suggested action: Call NativeRequest.setAdSizes() with at least one ad size.",
                            FailureCode.INVALID_REQUEST,
                        )
                    } else {
                        // These two mismatches only log through xu0.c and still end in
                        // SuccessResult. The load continues with the unused IDs or size.
                        if (!customFormatIds.isEmpty() && !nativeAdTypes.contains(F3.NativeAdType.CUSTOM_NATIVE)) {
                            xu0.c(
                                "Custom native ad format IDs were provided, but custom native ads were not requested.",
                                null,
                            )
                        }
                        if (adSize != null && !nativeAdTypes.contains(F3.NativeAdType.BANNER)) {
                            xu0.c(
                                "AdSize was provided, but banner ads were not requested. Suggested action: Update NativeRequest.nativeAdTypes to add NativeAdType.BANNER.",
                                null,
                            )
                        }
                        SuccessResult(Unit)
                    }
                }
            // Any Failure is turned into an INVALID_REQUEST LoadAdError built from its message.
            // The early return means neither the component nor the launcher is touched for an
            // invalid request.
            if (result is Failure) {
                options.E(
                    LoadAdError(
                        ErrorCode.INVALID_REQUEST,
                        Helpers.failureMessage(result), null,
                    ),
                )
                return
            }

            // Build the load graph for native ads and launch the load.
            val launcher = (SdkComponentHolder.a() as SdkComponent).loadLauncher.get() as LoadLauncher
            val component = SdkComponentHolder.a() as SdkComponent
            val format = AdFormat.NATIVE
            val disabled = false
            val requestFactory = InstanceFactory.a(nativeRequest)
            val emptyFactory = Factories.EMPTY_SET
            val configProvider = CachingProvider(a3_2(emptyFactory, emptyFactory, emptyFactory))
            val graph = component.c
            val baseProvider = CachingProvider(ads_mobile_sdk.b_2(graph.v0, 29))
            val formatFactory = InstanceFactory.a(format)
            val flagFactory = InstanceFactory.a(disabled)
            val secondRequestFactory = InstanceFactory.a(nativeRequest)
            val requestSource = n90(secondRequestFactory)
            val secondFlagFactory = InstanceFactory.a(disabled)
            val requestConfig = np(graph.g1, formatFactory, requestSource, baseProvider, secondFlagFactory, graph.h)
            val requestConfigProvider = CachingProvider(requestConfig)
            // Native alone supplies this count, fixed at 1, and passes graph.e3 where the other
            // formats pass b3 or f3.
            val countFactory = InstanceFactory.a(1)
            val sharedProvider = CachingProvider(Factories.SHARED_STATE)
            val workerProvider = CachingProvider(dw(graph.u, sharedProvider, 1))
            // Unlike the other formats, native passes the request factory directly to NativeAdLoaderFactory, together
            // with a count factory fixed at 1.
            val loaderFactory =
                NativeAdLoaderFactory(
                    graph.a3,
                    graph.u,
                    requestFactory,
                    configProvider,
                    graph.t,
                    graph.G,
                    baseProvider,
                    formatFactory,
                    graph.d_3,
                    flagFactory,
                    requestConfigProvider,
                    graph.e3,
                    countFactory,
                    workerProvider,
                )
            val loader = CachingProvider(loaderFactory).get() as NativeAdLoader
            // The same options object that received validation errors is passed here as the load
            // listener.
            launcher.a(LoadJob(loader, options, null, 0))
        }

        /**
         * This builds the same wiring as loadAppOpenAd, except that gq2 gets graph.f3 and a
         * trailing 0, the loader is cast to RewardedAdLoader and the job value is 1.
         */
        @JvmStatic
        fun loadRewardedAd(
            request: h_2,
            listener: K_2,
        ) {
            // Build the load graph for this ad format and launch the load.
            val launcher = (SdkComponentHolder.a() as SdkComponent).loadLauncher.get() as LoadLauncher
            val component = SdkComponentHolder.a() as SdkComponent
            val format = AdFormat.REWARDED
            val disabled = false
            val emptyFactory = Factories.EMPTY_SET
            val configProvider = CachingProvider(a3_2(emptyFactory, emptyFactory, emptyFactory))
            val graph = component.c
            val baseProvider = CachingProvider(ads_mobile_sdk.b_2(graph.v0, 29))
            val formatFactory = InstanceFactory.a(format)
            val flagFactory = InstanceFactory.a(disabled)
            val requestFactory = InstanceFactory.a(request)
            val requestSource = n90(requestFactory)
            val secondFlagFactory = InstanceFactory.a(disabled)
            val requestConfig = np(graph.g1, formatFactory, requestSource, baseProvider, secondFlagFactory, graph.h)
            val requestConfigProvider = CachingProvider(requestConfig)
            val secondRequestFactory = InstanceFactory.a(request)
            val sharedProvider = CachingProvider(Factories.SHARED_STATE)
            val workerProvider = CachingProvider(dw(graph.u, sharedProvider, 1))
            val loaderFactory =
                gq2(
                    graph.a3,
                    graph.u,
                    configProvider,
                    graph.t,
                    graph.G,
                    baseProvider,
                    formatFactory,
                    graph.d_3,
                    flagFactory,
                    requestConfigProvider,
                    secondRequestFactory,
                    graph.f3,
                    workerProvider,
                    0,
                )
            val loader = CachingProvider(loaderFactory).get() as RewardedAdLoader
            launcher.a(LoadJob(loader, listener, null, 1))
        }

        /**
         * This is identical to loadRewardedAd down to graph.f3, the trailing 0 and the
         * RewardedAdLoader cast. Only the REWARDED_INTERSTITIAL format, the N_2 listener type and
         * job value 5 differ.
         */
        @JvmStatic
        fun loadRewardedInterstitialAd(
            request: h_2,
            listener: N_2,
        ) {
            // Build the load graph for this ad format and launch the load.
            val launcher = (SdkComponentHolder.a() as SdkComponent).loadLauncher.get() as LoadLauncher
            val component = SdkComponentHolder.a() as SdkComponent
            val format = AdFormat.REWARDED_INTERSTITIAL
            val disabled = false
            val emptyFactory = Factories.EMPTY_SET
            val configProvider = CachingProvider(a3_2(emptyFactory, emptyFactory, emptyFactory))
            val graph = component.c
            val baseProvider = CachingProvider(ads_mobile_sdk.b_2(graph.v0, 29))
            val formatFactory = InstanceFactory.a(format)
            val flagFactory = InstanceFactory.a(disabled)
            val requestFactory = InstanceFactory.a(request)
            val requestSource = n90(requestFactory)
            val secondFlagFactory = InstanceFactory.a(disabled)
            val requestConfig = np(graph.g1, formatFactory, requestSource, baseProvider, secondFlagFactory, graph.h)
            val requestConfigProvider = CachingProvider(requestConfig)
            val secondRequestFactory = InstanceFactory.a(request)
            val sharedProvider = CachingProvider(Factories.SHARED_STATE)
            val workerProvider = CachingProvider(dw(graph.u, sharedProvider, 1))
            val loaderFactory =
                gq2(
                    graph.a3,
                    graph.u,
                    configProvider,
                    graph.t,
                    graph.G,
                    baseProvider,
                    formatFactory,
                    graph.d_3,
                    flagFactory,
                    requestConfigProvider,
                    secondRequestFactory,
                    graph.f3,
                    workerProvider,
                    0,
                )
            val loader = CachingProvider(loaderFactory).get() as RewardedAdLoader
            launcher.a(LoadJob(loader, listener, null, 5))
        }
    }

    /**
     * The `!!` throws NullPointerException when no module versions object is given. The second
     * lookup passes true only when the first lookup returned 0, so a zero first result retries
     * with the other flag.
     */
    override fun a(
        appContext: Context?,
        packageName: String?,
        audioDecoderDownloader: i3.ModuleVersions?,
    ): K2.SelectionResult {
        val info = K2.SelectionResult()
        info.a = audioDecoderDownloader!!.b(appContext, packageName)

        if (info.a != 0) {
            info.b = audioDecoderDownloader.a(appContext, packageName, false)
        } else {
            info.b = audioDecoderDownloader.a(
                appContext,
                packageName,
                true,
            )
        }

        if (info.a == 0 && info.b == 0) {
            info.c = 0
        } else {
            // c compares the two lookups. For a=0, b=0 it is 0; for a=3, b=3 it is -1 because ties
            // favour a; for a=2, b=5 it is 1; for a=0, b=4 it is 1.
            info.c = if (info.a >= info.b) -1 else 1
        }

        return info
    }

    /**
     * Valid indexes run from 0 up to, but not including, the count returned by e().
     */
    override fun b(index: Int): MediaCodecInfo? = MediaCodecList.getCodecInfoAt(index)

    /**
     * This is true only for the exact pair "secure-playback" and "video/avc". The capabilities
     * argument is never read.
     */
    override fun c(
        securePlaybackFeatureName: String?,
        oldFeatureName: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean =
        "secure-playback" == securePlaybackFeatureName &&
            "video/avc" == oldFeatureName

    /**
     * This returns false for every feature name and capabilities value.
     */
    override fun d(
        s: String,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean = false

    override fun e(): Int = MediaCodecList.getCodecCount()

    @Throws(IOException::class)
    override fun f(
        outputStream: OutputStream,
        o: Any?,
    ) {
        // A null o writes nothing. A non-null value of any other type than t0_2 throws
        // ClassCastException from the cast.
        val caption = o as t0_2? ?: return
        // The output wrapper uses E_2 with 2 and writeUTF. g reads back with L1.F_2 with 2 and
        // readUTF, so both sides must change together to keep round trips working.
        val output = E_2(outputStream, 2)
        output.writeUTF(caption.a)
        output.flush()
    }

    @Throws(IOException::class)
    override fun g(inputStream: InputStream): Any {
        val input = L1.F_2(inputStream, 2)
        // Only field a is restored; any other field of the new t0_2 keeps its default.
        val subtitle = t0_2()
        subtitle.a = input.readUTF()
        return subtitle
    }

    /**
     * This returns false on every call and for every variant.
     */
    override fun h(): Boolean = false

    /**
     * Variant 3 expects a J4.UserWriteRecord. Every other variant expects a Map and yields false when the key
     * is absent or maps to null.
     */
    override fun k(o: Any): Boolean =
        when (variant) {
            3 -> (o as J4.UserWriteRecord).e
            else -> {
                // The map is looked up by O4.g_2.i. A value that is not an L4.e_2 throws
                // ClassCastException, and a non-Map argument fails the cast before the lookup.
                val entry = (o as Map<*, *>)[O4.g_2.i] as L4.e_2?
                entry != null && entry.e
            }
        }

    /**
     * This is true only for U.ComposingText instances. It is open, so subclasses can replace the
     * test.
     */
    open fun isMarkedText(sequence: CharSequence): Boolean = sequence is U.ComposingText

    /**
     * This always returns null, whatever key, previous value or flag it is given.
     */
    override fun y(
        k: R4.k_2,
        p: p_2?,
        z: Boolean,
    ): p_2? = null

    /**
     * Variants 22 to 28 each select one static accessor; for example, 24 gives zznu.zzbg() and 28
     * gives zzot.zza(). Any other variant, including 3 which k handles specially, falls through to
     * zzno.zza().
     */
    override fun zza(): Any? =
        when (variant) {
            22 -> zzoy.zzk()
            23 -> zzpe.zzb()
            24 -> zznu.zzbg()
            25 -> zznu.zzab()
            26 -> zznu.zzaf()
            27 -> zznu.zzg()
            28 -> zzot.zza()
            else -> zzno.zza()
        }
}
