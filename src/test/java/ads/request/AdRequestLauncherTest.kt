/*
 * Exercises AdRequestLauncher under Robolectric through its static load entry points, its name and
 * buffer-size helpers, and instance methods on a launcher built with 0. Each load call records a
 * job on the SDK's LoadLauncher, and lastJob() reads that job back straight after the call, so
 * these tests rely on the job being appended before the call returns. The instance tests cover the
 * module version choice, codec list queries, caption streaming and flags that differ by
 * constructor variant.
 */
package ads.request

import ads_mobile_sdk.AdFormat
import ads_mobile_sdk.RewardedAdLoader
import ads_mobile_sdk.NativeAdLoader
import ads_mobile_sdk.LoadLauncher
import ads_mobile_sdk.SdkComponentHolder
import ads_mobile_sdk.SdkComponent
import ads_mobile_sdk.u8
import ads_mobile_sdk.AppOpenAdLoader
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

@RunWith(RobolectricTestRunner::class)
class AdRequestLauncherTest {
    private val launcher = AdRequestLauncher(0)

    /**
     * Reaches the LoadLauncher through the SdkComponentHolder singleton and returns the newest
     * entry of its b list.
     */
    private fun lastJob() = ((SdkComponentHolder.a() as SdkComponent).loadLauncher.get() as LoadLauncher).b.last()

    @Test
    fun fullScreenFormatsLaunchTheirLoaders() {
        // One request object is shared by all three loads. Each job's a is that format's loader
        // holding the same request, b is the listener, and d is pinned per format: 4 for app open,
        // 1 for rewarded and 5 for rewarded interstitial.
        val request = y3.h_2()
        val appOpen = object : K6.x_2 {}
        AdRequestLauncher.loadAppOpenAd(request, appOpen)
        var job = lastJob()
        assertEquals(AdFormat.APP_OPEN, (job.a as AppOpenAdLoader).a)
        assertSame(request, (job.a as AppOpenAdLoader).b)
        assertSame(appOpen, job.b)
        assertEquals(4, job.d)

        AdRequestLauncher.loadRewardedAd(request, object : K6.K_2 {})
        job = lastJob()
        assertEquals(AdFormat.REWARDED, (job.a as RewardedAdLoader).a)
        assertEquals(1, job.d)

        AdRequestLauncher.loadRewardedInterstitialAd(request, object : K6.N_2 {})
        job = lastJob()
        // Rewarded interstitial also uses RewardedAdLoader, and only its format and d tell it
        // apart from rewarded.
        assertEquals(AdFormat.REWARDED_INTERSTITIAL, (job.a as RewardedAdLoader).a)
        assertSame(request, (job.a as RewardedAdLoader).b)
        assertEquals(5, job.d)
    }

    @Test
    fun nativeAdBuildsAValidRequestAndLaunchesItsLoader() {
        val errors = ArrayList<y3.LoadAdError>()
        val listener = U5.Gc { errors.add(it) }
        // loadNativeAd takes a unit string rather than a request and builds the F3.NativeAdRequest
        // itself, with NATIVE as its only type. Without VideoOptions the three q flags come out as
        // true, false, false.
        AdRequestLauncher.loadNativeAd("unit", listener, NativeAdOptions(null))
        var job = lastJob()
        val loader = job.a as NativeAdLoader
        val request = loader.b as F3.NativeAdRequest
        assertEquals(AdFormat.NATIVE, loader.a)
        assertEquals("unit", request.a)
        assertEquals(setOf(F3.NativeAdType.NATIVE), request.l)
        assertEquals(listOf(true, false, false), listOf(request.q.a, request.q.b, request.q.c))
        assertSame(listener, job.b)
        assertEquals(0, job.d)

        // Given VideoOptions(false, true, true), the three flags pass through in the same order.
        AdRequestLauncher.loadNativeAd("unit", listener, NativeAdOptions(VideoOptions(false, true, true)))
        job = lastJob()
        val options = ((job.a as NativeAdLoader).b as F3.NativeAdRequest).q
        assertEquals(listOf(false, true, true), listOf(options.a, options.b, options.c))
        // The error listener must not have fired for either load.
        assertTrue(errors.isEmpty())
    }

    @Test
    fun adFormatNamesAndBufferSizes() {
        // Both the mixed-case name and the upper-case constant resolve to APP_OPEN, but the
        // lower-case form throws, so matching is case-sensitive.
        assertEquals(u8.APP_OPEN, AdRequestLauncher.parseAdFormat("App_Open_Ad"))
        assertEquals(u8.APP_OPEN, AdRequestLauncher.parseAdFormat("APP_OPEN"))
        assertThrows(IllegalArgumentException::class.java) { AdRequestLauncher.parseAdFormat("app_open") }

        // withBufferSize keeps a size within range and pins the others to the edges: 100 rises to
        // 4096, 65536 stays as it is, and 2000000 falls to 1048576.
        assertEquals(4096, AdRequestLauncher.withBufferSize(100).b)
        assertEquals(65536, AdRequestLauncher.withBufferSize(65536).b)
        assertEquals(1048576, AdRequestLauncher.withBufferSize(2000000).b)
    }

    @Test
    fun moduleVersionPolicyPrefersTheNewerSide() {
        // The stub answers b with the local version and a with the remote version. select returns
        // info.a, info.b, info.c, plus 1 if a was asked with remote2 true, and single() fails the
        // test unless a is asked exactly once.
        fun select(local: Int, remote: Int): List<Int> {
            val asked = ArrayList<Boolean>()
            val info = launcher.a(null, "pkg", object : i3.ModuleVersions {
                override fun b(context: Context?, packageName: String?) = local

                override fun a(context: Context?, packageName: String?, remote2: Boolean): Int {
                    asked.add(remote2)
                    return remote
                }
            })
            return listOf(info.a, info.b, info.c, if (asked.single()) 1 else 0)
        }
        // Local 0 asks with true and a local above 0 asks with false. info.c is 1 when remote is
        // newer (0 vs 4, 3 vs 5), -1 for equal nonzero versions (5 vs 5), and 0 when both are 0.
        assertEquals(listOf(0, 0, 0, 1), select(0, 0))
        assertEquals(listOf(0, 4, 1, 1), select(0, 4))
        assertEquals(listOf(5, 5, -1, 0), select(5, 5))
        assertEquals(listOf(3, 5, 1, 0), select(3, 5))
    }

    @Test
    fun mediaCodecListAnswers() {
        val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)
        // Adding one decoder to the shadow list makes the count at least 1 and puts the added
        // codec at the last index.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("test.aac").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(format).setIsEncoder(false).build())
                .build()
        )
        assertTrue(launcher.e() >= 1)
        assertEquals("test.aac", (0 until launcher.e()).map { launcher.b(it)!!.name }.last())
        // With this codec list, secure playback is reported for video/avc only, and tunneled
        // playback, null capabilities and h() all give false.
        assertTrue(launcher.c("secure-playback", "video/avc", null))
        assertFalse(launcher.c("secure-playback", "video/hevc", null))
        assertFalse(launcher.c("tunneled-playback", "video/avc", null))
        assertFalse(launcher.d("secure-playback", null as MediaCodecInfo.CodecCapabilities?))
        assertFalse(launcher.h())
    }

    @Test
    fun captionRoundTripsAsOneUtfString() {
        val caption = L1.t0_2().also { it.a = "Subtitle é" }
        val out = ByteArrayOutputStream()
        // The é checks that the caption text written by f comes back intact through g as a single
        // string. A null caption writes no bytes.
        launcher.f(out, caption)
        assertEquals("Subtitle é", (launcher.g(ByteArrayInputStream(out.toByteArray())) as L1.t0_2).a)
        val empty = ByteArrayOutputStream()
        launcher.f(empty, null)
        assertEquals(0, empty.size())
    }

    @Test
    fun flagsByVariant() {
        // A launcher built with 3 is given a UserWriteRecord, while the one built with 0 is given
        // a map keyed by O4.g_2.i. An empty map gives false.
        assertTrue(AdRequestLauncher(3).k(J4.UserWriteRecord().also { it.e = true }))
        assertTrue(launcher.k(mapOf(O4.g_2.i to L4.e_2().also { it.e = true })))
        assertFalse(launcher.k(mapOf<Any, Any>()))
        // A ComposingText counts as marked text, but a plain String with the same text does not.
        assertTrue(launcher.isMarkedText(U.ComposingText("m")))
        assertFalse(launcher.isMarkedText("m"))
        assertNull(launcher.y(R4.k_2(), R4.p_2(), true))
    }
}
