/*
 * Tests BackgroundTaskHandler against Robolectric's JobScheduler and NotificationManager, the
 * workManager field, and a RecordingMessenger that keeps every message sent. Task tests call
 * enqueueTask and cancelTasks, then read back the scheduled job, the tagged work, the statusUpdate
 * messages and the stored task map. setUp resets the DownloaderPlugin statics and ax0.g because
 * they persist between tests. The remaining tests cover static helpers, runAfterDelay, attachView
 * on and off the main thread, interface callbacks and the TOTP host API channels.
 */
package app.ads

import ads_mobile_sdk.ax0
import ads_mobile_sdk.AdContainerView
import ads_mobile_sdk.ErrorReporter
import ads_mobile_sdk.SuccessResult
import ads_mobile_sdk.TimeoutResult
import ads_mobile_sdk.km1
import ads_mobile_sdk.LoadedAd
import ads_mobile_sdk.AttachedAd
import ads_mobile_sdk.w1_2
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val handler = BackgroundTaskHandler(0)
    private val messenger = RecordingMessenger()
    private val workManager = t1.WorkManagerImpl.e(context)
    private val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * send keeps each message as a MethodCall. setMessageHandler stores a handler per channel so
     * tests can call it directly, and storing null is how clearing is checked.
     */
    class RecordingMessenger : BinaryMessenger {
        val sent = ArrayList<MethodCall>()
        val handlers = HashMap<String, BinaryMessenger.BinaryMessageHandler?>()

        override fun send(channel: String, message: Any?, callback: BinaryMessenger.BinaryReply?) {
            sent.add(message as MethodCall)
        }

        override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
            handlers[channel] = handler
        }
    }

    /**
     * Picks the status updates for one task. The first argument is a JSON string searched for the
     * quoted id, where the quotes stop an id matching a longer id that contains it. The second
     * argument is an index into TaskStatus.entries.
     */
    private fun statuses(id: String) = messenger.sent.filter { it.method == "statusUpdate" }
        .map { it.arguments as List<*> }
        .filter { (it[0] as String).contains("\"$id\"") }
        .map { I1.TaskStatus.entries[it[1] as Int] }

    /**
     * Looks up work by the taskId= tag that enqueueTask attaches, as the tag set in the second
     * test shows.
     */
    private fun work(id: String) = workManager.d("taskId=$id")

    @Before
    fun setUp() {
        // A fresh background channel over the recording messenger catches the status updates.
        I1.DownloaderPlugin.backgroundChannel = MethodChannel(messenger, "com.bbflight.background_downloader.background")
        I1.DownloaderPlugin.requireWiFi = null
        I1.DownloaderPlugin.holdingQueue = null
        ax0.g.set(null)
    }

    @Test
    fun enqueueSchedulesAJobForAForegroundTaskWithNotification() = runBlocking {
        // A priority-0 task with a notification config is expected as a JobScheduler job keyed by
        // the task id's hashCode. The job carries the config, resume start byte, eTag and
        // serialized task as extras, and no work is created.
        val task = I1.Task("job1", "DownloadTask", "g", 0, false)
        val resume = I1.ResumeData("tmp", 42L, "etag")
        assertTrue(handler.enqueueTask(context, task, "{\"title\":\"T\"}", resume))

        val job = jobs.getPendingJob("job1".hashCode())!!
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.networkType)
        assertEquals("{\"title\":\"T\"}", job.extras.getString("notificationConfig"))
        assertEquals(42L, job.extras.getLong("startByte"))
        assertEquals("etag", job.extras.getString("eTag"))
        assertEquals("job1", S7.Json.d.a(I1.Task.serializer(), job.extras.getString("Task")!!).taskId)
        assertTrue(work("job1").isEmpty())
        // One enqueued update is sent, and the task is both tracked by NotificationService and
        // saved in the stored task map.
        assertEquals(listOf(I1.TaskStatus.enqueued), statuses("job1"))
        assertNotNull(I1.NotificationService.g("job1"))
        val stored = f1.a_2.I(y5.d0_2.J(context))["job1"]!!
        assertEquals("DownloadTask", stored.taskType)
        assertEquals("g", stored.group)
    }

    @Test
    fun enqueueRunsOtherTasksAsTaggedWork() = runBlocking {
        I1.DownloaderPlugin.requireWiFi = I1.RequireWiFi.forAllTasks
        val task = I1.Task("work1", "UploadTask", "grp", 1, false)
        // A priority-1 task without a config becomes work, and the trailing 40 ends up in
        // request.b.g. Because WiFi is required for all tasks, the work is constrained to
        // UNMETERED and the id goes into taskIdsRequiringWiFi.
        assertTrue(handler.enqueueTask(context, task, null, I1.ResumeData("tmp", 7L, null), 40L))

        val request = work("work1").single().a
        // The tags are the fixed BackgroundDownloader tag, the taskId tag and the group tag. The
        // worker class follows the task type.
        assertEquals(setOf("BackgroundDownloader", "taskId=work1", "group=grp"), request.c)
        assertEquals("com.bbflight.background_downloader.UploadTaskWorker", request.b.c)
        assertEquals(7L, request.b.e.a["startByte"])
        assertEquals(s1.NetworkType.UNMETERED, request.b.j.b)
        assertEquals(40L, request.b.g)
        assertTrue(request.b.q)
        assertEquals(s1.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST, request.b.r)
        assertTrue(I1.DownloaderPlugin.taskIdsRequiringWiFi.contains("work1"))
        assertNull(jobs.getPendingJob("work1".hashCode()))

        // A task of priority 5 or more is not expedited, and one held by the queue sends no enqueued update.
        I1.DownloaderPlugin.requireWiFi = null
        I1.DownloaderPlugin.holdingQueue = I1.HoldingQueue().also { it.g.add("work2") }
        assertTrue(handler.enqueueTask(context, I1.Task("work2", "DataTask", "grp", 5, false), null, null))
        val spec = work("work2").single().a.b
        assertFalse(spec.q)
        // With no WiFi rule the constraint is CONNECTED.
        assertEquals(s1.NetworkType.CONNECTED, spec.j.b)
        assertTrue(statuses("work2").isEmpty())

        // An unknown task type makes enqueueTask return false and leaves neither work nor a
        // notification entry.
        assertFalse(handler.enqueueTask(context, I1.Task("bad", "FtpTask", "grp", 5, false), null, null))
        assertTrue(work("bad").isEmpty())
        assertNull(I1.NotificationService.g("bad"))
    }

    @Test
    fun cancelTasksCancelsJobsAndWork() = runBlocking {
        // cj becomes a job (priority 0 with a config) and cw becomes work (priority 5), while held
        // exists only in the holding queue.
        handler.enqueueTask(context, I1.Task("cj", "DownloadTask", "g", 0, false), "{\"title\":\"Stopped\"}", null)
        handler.enqueueTask(context, I1.Task("cw", "DownloadTask", "g", 5, false), null, null)
        I1.DownloaderPlugin.holdingQueue = I1.HoldingQueue().also { it.g.add("held") }

        assertTrue(handler.cancelTasks(context, listOf("cj", "held", "cw")))

        assertNull(jobs.getPendingJob("cj".hashCode()))
        assertEquals(listOf(I1.TaskStatus.enqueued, I1.TaskStatus.canceled), statuses("cj"))
        // Cancelling the job posts a notification under the id's hashCode, titled from its stored
        // config, and sends canceled after enqueued.
        assertEquals("Stopped", shadowOf(notifications).getNotification("cj".hashCode()).extras.getString("android.title"))
        assertEquals(s1.WorkInfoState.CANCELLED, work("cw").single().b)
        assertEquals(listOf(I1.TaskStatus.enqueued, I1.TaskStatus.canceled), statuses("cw"))
        // Ids cancelled as a job or as work go into canceledTaskIds, while held is only dropped
        // from the holding queue.
        assertTrue(I1.DownloaderPlugin.canceledTaskIds.containsAll(listOf("cj", "cw")))
        assertFalse(I1.DownloaderPlugin.canceledTaskIds.contains("held"))
        assertTrue(I1.DownloaderPlugin.holdingQueue!!.g.isEmpty())

        // Nothing to cancel fails and stops the rest.
        handler.enqueueTask(context, I1.Task("after", "DownloadTask", "g", 5, false), null, null)
        assertFalse(handler.cancelTasks(context, listOf("missing", "after")))
        assertEquals(s1.WorkInfoState.ENQUEUED, work("after").single().b)

        // A cancel that throws still lets the queue's lock go.
        y5.d0_2.J(context).edit().putString("com.bbflight.background_downloader.taskMap.v2", "{").commit()
        assertTrue(runCatching { handler.cancelTasks(context, listOf("after")) }.isFailure)
        assertFalse(I1.DownloaderPlugin.holdingQueue!!.p.isLocked)
    }

    @Test
    fun networkPolicyAndChannelLookup() {
        // The fifth Task argument is the task's own WiFi flag. It counts only under asSetByTask
        // and is ignored when requireWiFi is null, while forAllTasks requires unmetered even for a
        // task without it.
        val wifiTask = I1.Task("n", "DataTask", "g", 0, true)
        val anyTask = I1.Task("n", "DataTask", "g", 0, false)
        assertFalse(BackgroundTaskHandler.requiresUnmeteredNetwork(wifiTask))
        I1.DownloaderPlugin.requireWiFi = I1.RequireWiFi.asSetByTask
        assertTrue(BackgroundTaskHandler.requiresUnmeteredNetwork(wifiTask))
        assertFalse(BackgroundTaskHandler.requiresUnmeteredNetwork(anyTask))
        I1.DownloaderPlugin.requireWiFi = I1.RequireWiFi.forAllTasks
        assertTrue(BackgroundTaskHandler.requiresUnmeteredNetwork(anyTask))

        val own = MethodChannel(messenger, "own")
        val stored = MethodChannel(messenger, "stored")
        I1.DownloaderPlugin.backgroundChannelByTaskId["kept"] = stored
        // resolveChannel prefers the plugin's own channel, then the channel stored for the task
        // id, and with no arguments returns the static backgroundChannel.
        assertSame(own, handler.resolveChannel(I1.DownloaderPlugin().also { it.channel = own }, "kept"))
        assertSame(stored, handler.resolveChannel(I1.DownloaderPlugin(), "kept"))
        assertSame(I1.DownloaderPlugin.backgroundChannel, handler.resolveChannel())
    }

    @Test
    fun deviceIdIsTheCachedMd5OfTheAndroidId() {
        Settings.Secure.putString(context.contentResolver, "android_id", "abc")
        assertEquals("900150983CD24FB0D6963F7D28E17F72", BackgroundTaskHandler.hashedDeviceId(context))
        // The second call still returns the first hash although android_id changed, so the value
        // is kept after its first computation.
        Settings.Secure.putString(context.contentResolver, "android_id", "other")
        assertEquals("900150983CD24FB0D6963F7D28E17F72", BackgroundTaskHandler.hashedDeviceId(context))

        // With ax0.g cleared and a new fingerprint, the hash differs from before. md5Hex gives
        // upper-case hex.
        ax0.g.set(null)
        ShadowBuild.setFingerprint("generic/sdk/x86")
        assertEquals("B3EEABB8EE11C2BE770B684D95219ECB", BackgroundTaskHandler.hashedDeviceId(context))
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", BackgroundTaskHandler.md5Hex(""))
    }

    @Test
    fun smallHelpers() {
        // hasPermission follows the grant state: false until CAMERA is granted to the application.
        assertFalse(BackgroundTaskHandler.hasPermission(context, "android.permission.CAMERA"))
        shadowOf(context as Application).grantPermissions("android.permission.CAMERA")
        assertTrue(BackgroundTaskHandler.hasPermission(context, "android.permission.CAMERA"))

        // The first group that matched with non-blank text wins. In (a)?(b) on "xb", group 1 does
        // not match, so "b" is returned. A blank group gives null, and so does no match.
        assertEquals("b", BackgroundTaskHandler.firstNonBlankGroup("(a)?(b)", "xb"))
        assertNull(BackgroundTaskHandler.firstNonBlankGroup("( )", " "))
        assertNull(BackgroundTaskHandler.firstNonBlankGroup("(z)", "b"))

        // 0 maps to UNKNOWN, and a value with no entry, here 9, throws.
        assertEquals(w1_2.UNKNOWN, BackgroundTaskHandler.enumFromValue(0))
        assertThrows(Exception::class.java) { BackgroundTaskHandler.enumFromValue(9) }
    }

    @Test
    fun msParameterGoesBeforeAdurlOrAtTheEnd() {
        // ms goes just before an existing adurl, after any earlier parameters. Without adurl it is
        // appended last, with its value percent-encoded, so a space becomes %20.
        assertEquals("https://h/c?a=1&ms=V&adurl=y",
            BackgroundTaskHandler.appendMsParameter(Uri.parse("https://h/c?a=1&adurl=y"), "V").toString())
        assertEquals("https://h/c?ms=V&adurl=y",
            BackgroundTaskHandler.appendMsParameter(Uri.parse("https://h/c?adurl=y"), "V").toString())
        assertEquals("https://h/c?a=1&ms=a%20b",
            BackgroundTaskHandler.appendMsParameter(Uri.parse("https://h/c?a=1"), "a b").toString())
    }

    @Test
    fun runAfterDelayTimesOutIntoAReportedFailure() = runBlocking {
        // Called with 1000 and a block that returns at once, the result is a SuccessResult holding
        // the block's value.
        val fast = handler.runAfterDelay(1000, object : r7.SuspendBlock {
            override suspend fun a(): Any? = "done"
        })
        assertEquals("done", (fast as SuccessResult).a)

        // Called with 20 and a block that delays 5000 ms, the result is a TimeoutResult whose b is
        // 1. Its a is also the last item handed to ErrorReporter, and reporter.m stays false.
        val slow = handler.runAfterDelay(20, object : r7.SuspendBlock {
            override suspend fun a(): Any? {
                delay(5000)
                return "late"
            }
        })
        val reporter = ErrorReporter.a()
        assertEquals(1, (slow as TimeoutResult).b)
        assertSame(slow.a, reporter.b.last())
        assertFalse(reporter.m)
    }

    @Test
    fun attachViewWrapsTheAdViewOnTheMainThread(): Unit = runBlocking {
        val view = View(context)
        val ad = LoadedAd(view, "options")
        // On the main thread the view is wrapped at once: the AdContainerView takes the options
        // and becomes the view's parent.
        val attached = handler.attachView(ad).a as AttachedAd
        assertSame(ad, attached.a)
        assertEquals("options", attached.b.a)
        assertSame(attached.b, view.parent as AdContainerView)

        // Off the main thread the container is made there.
        val other = View(context)
        var made: F3.f_2? = null
        // The worker waits for the container to be made on the main looper, and Robolectric runs
        // that work only when the looper is idled. So the test idles it and joins in 10 ms steps
        // until the worker ends, where a plain join would never let that work run.
        val worker = thread { made = runBlocking { handler.attachView(LoadedAd(other, null)) } }
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }
        assertSame((made!!.a as AttachedAd).b, other.parent)
    }

    @Test
    fun interfaceCallbacks() {
        // Cleared first so only this test's ProfileInstaller lines are counted.
        ShadowLog.clear()
        handler.e(1, null)
        val error = RuntimeException("io")
        handler.e(7, error)
        handler.m()
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(listOf("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.msg })
        assertEquals(listOf(Log.DEBUG, Log.ERROR, Log.DEBUG), logs.map { it.type })
        assertSame(error, logs[1].throwable)

        assertEquals("DH", (handler.c("DH", null) as javax.crypto.KeyAgreement).algorithm)
        assertEquals(km1.UNSPECIFIED, handler.lookup(0))
        assertEquals(km1.UNRECOGNIZED, handler.lookup(3))

        // Indexes 0 to 2999 wrap through toByte, so the round trip through f and g covers all 256
        // byte values in more than one pass.
        val bytes = ByteArray(3000) { it.toByte() }
        val out = ByteArrayOutputStream()
        handler.f(out, bytes)
        assertArrayEquals(bytes, handler.g(ByteArrayInputStream(out.toByteArray())) as ByteArray)

        assertTrue(handler.t(1, 2) is T1.DiscardingTrackOutput)
        val store = handler.a(j0.c_2()) as com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
        assertNotNull(store.context)
        assertTrue(handler.k(L4.e_2().also { it.e = true }))
    }

    @Test
    fun totpSecretHostApiChannelsAreSetAndCleared() {
        val qr = "dev.flutter.pigeon.firebase_auth_platform_interface.MultiFactorTotpSecretHostApi.generateQrCodeUrl"
        val open = "dev.flutter.pigeon.firebase_auth_platform_interface.MultiFactorTotpSecretHostApi.openInOtpApp"
        val opened = ArrayList<String>()
        BackgroundTaskHandler.setUpTotpSecretHostApi(messenger, object : D6.TotpSecretHostApi {
            override fun generateQrCodeUrl(secretKey: String, accountName: String?, issuer: String?) =
                "otpauth://totp/$issuer:$accountName?secret=$secretKey"

            override fun openInOtpApp(secretKey: String, qrCodeUrl: String) {
                if (qrCodeUrl.isEmpty()) throw IllegalArgumentException("no url")
                opened.add(qrCodeUrl)
            }
        })
        val replies = ArrayList<Any?>()
        // Each message is the argument list. A result comes back as a one-item list, a void method
        // as [null], and a thrown exception as its class name, message and null details.
        messenger.handlers[qr]!!.onMessage(listOf("K", "me", "App")) { replies.add(it) }
        messenger.handlers[open]!!.onMessage(listOf("K", "url")) { replies.add(it) }
        messenger.handlers[open]!!.onMessage(listOf("K", "")) { replies.add(it) }
        assertEquals(listOf(listOf("otpauth://totp/App:me?secret=K"), listOf(null),
            listOf("IllegalArgumentException", "no url", null)), replies)
        assertEquals(listOf("url"), opened)

        // Setting up again with a null api removes both handlers.
        BackgroundTaskHandler.setUpTotpSecretHostApi(messenger, null)
        assertNull(messenger.handlers[qr])
        assertNull(messenger.handlers[open])
    }
}
