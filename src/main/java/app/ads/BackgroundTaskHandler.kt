/*
 * Schedules, cancels and tracks background download and upload tasks, and also hosts small
 * unrelated helpers: a byte-array stream codec, a KeyAgreement factory, install-result logging, an
 * ad URL rewriter, a hashed device ID, MD5 hex, regex group lookup and registration of two TOTP
 * message channels. enqueueTask sends a task either to JobScheduler or to WorkManager, then
 * records it in DownloaderPlugin's shared sets and in the task map kept in shared preferences.
 * cancelTasks and cancelTask undo this through the same two routes. The routes are linked by fixed
 * keys: a JobScheduler job ID equal to taskId.hashCode() with the task JSON under "Task", and a
 * WorkManager tag of "taskId=" plus the ID, set in createWorker.
 */
package app.ads

import U5.c8_2

import ads_mobile_sdk.ap
import ads_mobile_sdk.ax0
import ads_mobile_sdk.AdContainerView
import ads_mobile_sdk.ErrorReporter
import ads_mobile_sdk.SuccessResult
import ads_mobile_sdk.TimeoutResult
import ads_mobile_sdk.km1
import ads_mobile_sdk.ContainerBlock
import ads_mobile_sdk.SdkComponentHolder
import ads_mobile_sdk.SdkComponent
import ads_mobile_sdk.LoadedAd
import ads_mobile_sdk.AttachedAd
import ads_mobile_sdk.w1_2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.PersistableBundle
import android.provider.Settings
import android.util.Log

import com.bbflight.background_downloader.DataTaskWorker
import com.bbflight.background_downloader.DownloadTaskWorker
import com.bbflight.background_downloader.ParallelDownloadTaskWorker
import com.bbflight.background_downloader.UIDTJobService
import com.bbflight.background_downloader.UploadTaskWorker
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzoy
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Locale

import javax.crypto.KeyAgreement

import kotlin.concurrent.write
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The kind field only matters in zza, where 22 to 28 pick a specific value and every other number,
 * including the 19 set by the secondary constructor, takes the default branch.
 */
class BackgroundTaskHandler(@JvmField val kind: Int) : K0.b_2, L1.d1_2, M4.g_2, h7.g_2, T1.ExtractorOutput, z4.a_2, NumberLookup, j0.d_2, p4.EngineWrapper, q3.F_2 {

    constructor(room: androidx.room.K_2) : this(19)

    override fun lookup(value: Int): Any {
        // Falls back to km1.UNRECOGNIZED when km1.a yields null, so lookup never returns null for
        // an unknown value.
        val result = km1.a(value)
        return result ?: km1.UNRECOGNIZED
    }

    override fun b(value: x4.b_2) {}

    @Throws(NoSuchAlgorithmException::class)
    override fun c(algorithm: String, provider: Provider?): Any {
        // With no provider, the JCA picks the first installed provider that supports the
        // algorithm; an unknown algorithm name throws NoSuchAlgorithmException on both paths.
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm)
        }
        return KeyAgreement.getInstance(algorithm, provider)
    }

    override fun e(code: Int, data: Serializable?) {
        // Unlisted codes such as 0 or 9 map to an empty message and still reach the debug log
        // below.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // only the error results carry a throwable
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        // For codes 6, 7 and 8, data must be a Throwable or null, because it is cast before being
        // logged as the error cause.
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    @Throws(IOException::class)
    override fun f(stream: OutputStream, value: Any?) {
        // A null value writes nothing; a non-null one is written raw with no length prefix, which
        // is why g reads to end of stream to recover it.
        val bytes = value as ByteArray? ?: return
        stream.write(bytes, 0, bytes.size)
    }

    @Throws(IOException::class)
    override fun g(stream: InputStream): Any {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (true) {
            // Example: a 2500-byte stream is read as 1024, 1024 and 452 bytes, then read returns
            // -1 and the 2500 collected bytes are returned; an empty stream returns an empty
            // array.
            val read = stream.read(buffer)
            if (read < 0) {
                return output.toByteArray()
            }
            output.write(buffer, 0, read)
        }
    }

    override fun i() {}

    @Suppress("UNCHECKED_CAST")
    suspend fun runAfterDelay(
        timeoutMillis: Long,
        block: r7.SuspendBlock
    ): Any {
        return try {
            // The block runs under withTimeout, so a result within timeoutMillis is wrapped in
            // SuccessResult; any exception other than a timeout propagates to the caller.
            val result = withTimeout(timeoutMillis, ap(2, block, null) as suspend CoroutineScope.() -> Any?)
            SuccessResult(result)
        } catch (e: TimeoutCancellationException) {
            // On timeout the exception is wrapped with code 1, the reporter's m flag is set to
            // false and the exception is passed to the reporter, and the failure value is returned
            // instead of thrown.
            val failure = TimeoutResult(e, 1)
            val reporter = ErrorReporter.a()
            reporter.e().m = false
            reporter.a(e)
            failure
        }
    }

    override fun k(value: Any?): Boolean = (value as L4.e_2).e

    @Suppress("UNCHECKED_CAST")
    suspend fun attachView(ad: LoadedAd): F3.f_2 {
        val uiContext = (SdkComponentHolder.a() as SdkComponent).uiContext.get() as CoroutineContext
        // Android views may only be created and attached on the main thread, so on the main looper
        // the container is built inline and otherwise the same work is dispatched to the UI
        // context.
        val container: AdContainerView = if (Looper.getMainLooper() == Looper.myLooper()) {
            val options = ad.l()
            val view = ad.m
            val context = view.context
            val created = AdContainerView(context, options)
            created.addView(view)
            created
        } else {
            withContext(uiContext, ContainerBlock(ad, null, 4) as suspend CoroutineScope.() -> AdContainerView)
        }
        // The returned value pairs the original ad with the container that now holds its view.
        return F3.f_2(AttachedAd(ad, container))
    }

    override fun m() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun n(seekMap: T1.SeekMap) {}

    /**
     * Every id and type gets a new discarding output, so any sample data written to these tracks
     * is dropped.
     */
    override fun t(id: Int, type: Int): T1.TrackOutput = T1.DiscardingTrackOutput()

    /**
     * Lookup order is the plugin's own channel, then the channel stored under taskId, then the
     * shared fallback I1.DownloaderPlugin.backgroundChannel.
     */
    fun resolveChannel(plugin: I1.DownloaderPlugin? = null, taskId: String = "bgd_non_existent_id"): MethodChannel? {
        // With the default taskId, the map lookup uses a placeholder key, so unless a channel was
        // stored under it the result is the plugin's channel or else the shared one; null means
        // none is set.
        if (plugin != null) {
            val channel = plugin.channel
            if (channel != null) {
                return channel
            }
        }
        val channel = I1.DownloaderPlugin.backgroundChannelByTaskId.get(taskId)
        return channel ?: I1.DownloaderPlugin.backgroundChannel
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun cancelTask(
        context: Context,
        taskId: String,
        workManager: s1.WorkManager
    ): Boolean {
        I1.DownloaderPlugin.parallelDownloadTaskWorkers.get(taskId)?.q()
        var canceledByJobScheduler = false
        // Jobs are only scheduled on API 34 and up, as in enqueueTask, so older devices go
        // straight to the WorkManager lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // The job ID is taskId.hashCode(), matching the ID used when scheduling; because two
            // IDs can share a hash code, the task decoded from the job extras is compared below
            // before anything is canceled.
            val job = jobScheduler.getPendingJob(taskId.hashCode())
            if (job != null) {
                val taskJsonString = job.extras.getString("Task")
                if (taskJsonString != null) {
                    try {
                        val task = S7.Json.d.a(I1.Task.serializer(), taskJsonString)
                        if (task.taskId == taskId) {
                            // record the task as canceled
                            I1.DownloaderPlugin.canceledTaskIds.add(taskId)
                            // Status, holding queue and notification are updated before the job is
                            // canceled, so an exception in any of these steps leaves the job
                            // scheduled and canceledByJobScheduler false.
                            val prefs = y5.d0_2.J(context)
                            L1.StatusUpdater.e(
                                task,
                                I1.TaskStatus.canceled,
                                prefs!!,
                                null,
                                context
                            )
                            I1.DownloaderPlugin.holdingQueue?.g(task)
                            val pending = I1.NotificationService.g(taskId)
                            val notificationManager = K.NotificationManagerCompat(context)
                            // With no pending entry from NotificationService.g, the task's
                            // notification ID, its hash code, is passed to the manager; otherwise
                            // the task and its notification config are serialized to JSON and
                            // handed to NotificationService.e.
                            if (pending == null) {
                                notificationManager.a(task.taskId.hashCode())
                            } else {
                                val json = S7.Json.d
                                val taskJson = json.b(I1.Task.serializer(), task)
                                val pendingJson = json.b(I1.NotificationConfig.serializer(), pending.b)
                                I1.NotificationService.e(context, taskJson, pendingJson, 5)
                            }
                            jobScheduler.cancel(job.id)
                            canceledByJobScheduler = true
                        }
                    } catch (e: Exception) {
                        // A task string that fails to decode, or any later exception in this
                        // block, is only logged; the WorkManager path below still runs.
                        Log.e(
                            "BackgroundDownloader",
                            "Error decoding task from JobScheduler: $e"
                        )
                    }
                }
            }
        }
        // Cancel the WorkManager work tagged with this taskId
        val workInfos = withContext(
            Dispatchers.IO,
            I1.WorkInfosForTask(workManager, taskId, null) as suspend CoroutineScope.() -> List<s1.WorkInfo>
        )
        // With no WorkManager entries, true is returned only if the JobScheduler branch canceled
        // the job.
        if (workInfos.isEmpty()) {
            if (canceledByJobScheduler) {
                return true
            }
            Log.d("BackgroundDownloader", "Could not find tasks to cancel")
            return false
        }
        // The task map is read once from preferences and reused for every WorkInfo.
        val prefs = y5.d0_2.J(context)!!
        val taskMap = f1.a_2.I(prefs)
        // The loop body runs once per WorkInfo found for the task, so with several entries the
        // status update and the cancel request below are issued for each.
        for (workInfo in workInfos) {
            // Work that already succeeded gets no canceled status, but the cancel request below is
            // still made for it.
            if (workInfo.b != s1.WorkInfoState.SUCCEEDED) {
                val task = taskMap.get(taskId) as I1.Task?
                if (task != null) {
                    I1.DownloaderPlugin.canceledTaskIds.add(task.taskId)
                    L1.StatusUpdater.e(task, I1.TaskStatus.canceled, prefs, null, context)
                    I1.DownloaderPlugin.holdingQueue?.g(task)
                    val pending = I1.NotificationService.g(taskId)
                    val notificationManager = K.NotificationManagerCompat(context)
                    if (pending == null) {
                        notificationManager.a(task.taskId.hashCode())
                    } else {
                        val json = S7.Json.d
                        val taskJson = json.b(I1.Task.serializer(), task)
                        val pendingJson = json.b(I1.NotificationConfig.serializer(), pending.b)
                        I1.NotificationService.e(context, taskJson, pendingJson, 5)
                    }
                } else {
                    Log.d(
                        "BackgroundDownloader",
                        "Could not find task with taskId $taskId to cancel"
                    )
                }
            }
            // The tag built here matches the one createWorker adds to every work request.
            val operation = workManager.a("taskId=$taskId")
            try {
                withContext(
                    Dispatchers.IO,
                    I1.AwaitOperation(operation, null) as suspend CoroutineScope.() -> s1.OperationSuccess
                )
            } catch (e: Throwable) {
                Log.w(
                    "BackgroundDownloader",
                    "Unable to cancel taskId $taskId in operation: $operation"
                )
                // A failed cancel returns false at once, so any remaining WorkInfos in the list
                // are not processed.
                return false
            }
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun cancelTasks(
        context: Context,
        taskIds: Iterable<String>
    ): Boolean {
        val workManager = t1.WorkManagerImpl.e(context)
        Log.v("BackgroundDownloader", "Canceling taskIds $taskIds")
        // The holding queue's lock is held for the whole batch and released in finally; with no
        // holding queue nothing is locked.
        I1.DownloaderPlugin.holdingQueue?.p?.lock()
        try {
            // IDs in the list returned by the holding queue's f are dropped from the batch; a
            // missing queue or a null result keeps all IDs.
            val alreadyCanceled = I1.DownloaderPlugin.holdingQueue?.f(context, taskIds) as List<String>? ?: emptyList()
            val remaining = taskIds.filter { !alreadyCanceled.contains(it) }
            // stop canceling after the first failure
            var success = true
            // Example: for IDs a, b and c, if cancelTask fails for b, then c is never attempted
            // and false is returned; an empty list returns true.
            for (taskId in remaining) {
                success = success && cancelTask(context, taskId, workManager)
            }
            return success
        } finally {
            I1.DownloaderPlugin.holdingQueue?.p?.unlock()
        }
    }

    suspend fun enqueueTask(
        context: Context,
        task: I1.Task,
        notificationConfigJsonString: String?,
        resumeData: I1.ResumeData?,
        requiredStartByte: Long = 0L,
        plugin: I1.DownloaderPlugin? = null
    ): Boolean {
        Log.i("BackgroundDownloader", "Enqueuing task with id ${task.taskId}")
        val backgroundChannel = resolveChannel(plugin)
        val taskId = task.taskId
        if (backgroundChannel != null) {
            // The channel is stored per task ID, so later resolveChannel calls with this ID find
            // it even when no plugin is passed.
            I1.DownloaderPlugin.backgroundChannelByTaskId.put(taskId, backgroundChannel)
        } else {
            Log.w(
                "BackgroundDownloader",
                "Could not find backgroundChannel for taskId $taskId"
            )
        }
        I1.DownloaderPlugin.holdingQueue?.f?.put(taskId, task.c())
        // remove task from the canceled set
        I1.DownloaderPlugin.canceledTaskIds.remove(taskId)
        // Clearing both sets lets an ID that was canceled or paused earlier be enqueued again
        // without still being listed as stopped.
        I1.DownloaderPlugin.pausedTaskIds.remove(taskId)
        val prefs = y5.d0_2.J(context)
        val foregroundFileSize =
            prefs.getInt("com.bbflight.background_downloader.config.foregroundFileSize", -1)
        // Uses JobScheduler only when priority is 0, a notification config is given and the API is 34 or
        // higher. Everything else goes to WorkManager.
        val nativeBackgroundTask =
            task.priority == 0
                    && notificationConfigJsonString != null
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        // && binds tighter than ||, so forAllTasks applies to every task and asSetByTask defers to
        // task.requiresWiFi.
        val trackedTask = requiresUnmeteredNetwork(task)
        // The ID is recorded in taskIdsRequiringWiFi when the unmetered rule applies; the same
        // flag picks the network constraint for either scheduler below.
        if (trackedTask) {
            I1.DownloaderPlugin.taskIdsRequiringWiFi.add(taskId)
        }

        val success: Boolean
        if (nativeBackgroundTask) {
            // Schedule as a JobScheduler task
            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val componentName = ComponentName(context, UIDTJobService::class.java)
            val extras = PersistableBundle().apply {
                // The task JSON under "Task" is what cancelTask decodes from a pending job, so
                // this key and serializer must stay in step with it.
                putString("Task", S7.Json.d.b(I1.Task.serializer(), task))
                if (notificationConfigJsonString != null) {
                    putString(
                        "notificationConfig",
                        notificationConfigJsonString
                    )
                }
                if (resumeData != null) {
                    // Resume data is copied under the same tempFilename, startByte and eTag keys
                    // used for the WorkManager input below.
                    putString(
                        "tempFilename",
                        resumeData.b
                    )
                    putLong(
                        "startByte",
                        resumeData.c
                    )
                    putString(
                        "eTag",
                        resumeData.d_3
                    )
                }
            }
            // The job ID is taskId.hashCode(), which cancelTask uses to find the job; scheduling
            // again with the same ID replaces an existing job with that ID.
            val jobInfo = JobInfo.Builder(taskId.hashCode(), componentName)
                .setRequiredNetworkType(
                    if (trackedTask) JobInfo.NETWORK_TYPE_UNMETERED else JobInfo.NETWORK_TYPE_ANY
                )
                .setRequiresCharging(false)
                .setExtras(extras)
            if (requiredStartByte > 0) {
                jobInfo.setMinimumLatency(requiredStartByte)
            }
            val rc = jobScheduler.schedule(jobInfo.build())
            // Only RESULT_SUCCESS counts; any other result is logged and the method returns false
            // before any status update.
            success = rc == JobScheduler.RESULT_SUCCESS
            if (!success) {
                Log.w(
                    "BackgroundDownloader",
                    "Unable to schedule JobScheduler job for taskId $taskId"
                )
            }
        } else {
            // Enqueue as a WorkManager task
            val inputDataMap =
                mutableMapOf<String, Any?>("Task" to S7.Json.d.b(I1.Task.serializer(), task))
            if (notificationConfigJsonString != null) {
                inputDataMap["notificationConfig"] =
                    notificationConfigJsonString
                // The config string is also stored per task ID in notificationConfigJsonStrings.
                I1.DownloaderPlugin.notificationConfigJsonStrings.put(taskId, notificationConfigJsonString)
            }
            if (resumeData != null) {
                inputDataMap["tempFilename"] = resumeData.b
                inputDataMap["startByte"] = resumeData.c
                inputDataMap["eTag"] = resumeData.d_3
            }
            val inputData = s1.Data(inputDataMap)
            s1.DataSerializer.h(inputData)
            val networkType = if (trackedTask) s1.NetworkType.UNMETERED
            else s1.NetworkType.CONNECTED
            val constraints = s1.Constraints(
                B1.NetworkRequestCompat(null),
                networkType,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                emptySet()
            )
            // An unknown task type gives no builder, and the method returns false without
            // scheduling anything.
            val workRequestBuilder = createWorker(task, inputData, constraints) ?: return false
            if (requiredStartByte != 0L) {
                workRequestBuilder.I(requiredStartByte)
            }
            // request expedited execution
            val expedited =
                task.priority < 5 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            if (expedited) {
                // Expedited settings are written straight onto the builder's WorkSpec, with a
                // policy to run as normal work when out of quota.
                val workSpec = workRequestBuilder.c as A1.WorkSpec
                workSpec.q = true
                workSpec.r = s1.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            }
            val workManager = t1.WorkManagerImpl.e(context)
            success = try {
                val operation = try {
                    // If enqueueing throws IllegalStateException for an expedited request, a fresh
                    // builder is made, so the retry carries none of the expedited fields set
                    // above; non-expedited requests rethrow.
                    workManager.c(workRequestBuilder.m())
                } catch (e: IllegalStateException) {
                    if (!expedited) {
                        throw e
                    }
                    // fall back to a non-expedited request
                    Log.i(
                        "BackgroundDownloader",
                        "Could not enqueue expedited task, falling back to non-expedited"
                    )
                    // If the rebuild yields no builder, the original exception is thrown and
                    // caught below.
                    val worker = createWorker(task, inputData, constraints) ?: throw e
                    if (requiredStartByte != 0L) {
                        worker.I(requiredStartByte)
                    }
                    workManager.c(worker.m())
                }
                operation.a.get()
                true
            } catch (e: Throwable) {
                // Any failure while enqueueing or waiting on the operation becomes false rather
                // than propagating.
                Log.w(
                    "BackgroundDownloader",
                    "Unable to start background request for taskId $taskId"
                )
                false
            }
        }
        if (!success) {
            return false
        }
        if (requiredStartByte != 0L) {
            delay(minOf(100L, requiredStartByte))
        }
        // Send 'enqueued' update
        val registeredTaskIds = I1.DownloaderPlugin.holdingQueue?.g
        // The enqueued status is sent only when there is no holding queue or its g collection
        // lacks this ID.
        if (registeredTaskIds == null || !registeredTaskIds.contains(task.taskId)) {
            L1.StatusUpdater.e(task, I1.TaskStatus.enqueued, prefs!!, null, context)
        }

        // This notification step runs even when a null notification config was passed; the config
        // string goes into TaskNotification as given.
        I1.NotificationService.h(
            I1.TaskNotification(context, task, notificationConfigJsonString),
            true
        )
        // add task to persistent storage.
        I1.DownloaderPlugin.taskMapLock.write {
            // The read, put and write-back run under the write lock, so concurrent writers holding
            // the same lock cannot lose each other's entries; an existing entry for the same ID is
            // replaced.
            val taskMap = f1.a_2.I(prefs!!)
            taskMap.put(task.taskId, task)
            val prefsEditor = prefs.edit()
            prefsEditor.putString(
                "com.bbflight.background_downloader.taskMap.v2",
                S7.Json.d.b(
                    R7.StringMapSerializer(I1.Task.serializer()),
                    taskMap
                )
            )
            // apply updates the in-memory preferences at once and writes the file in the
            // background.
            prefsEditor.apply()
        }
        return true
    }

    /**
     * Example: kind 25 returns zznu.zzal(), while kind 19 or any other unlisted value returns
     * zznu.zzq() converted to Int; 23 and 27 also convert their results to Int.
     */
    override fun zza(): Any = when (kind) {
        22 -> zzoy.zzd()
        23 -> zznu.zzat().toInt()
        24 -> zznu.zzb()
        25 -> zznu.zzal()
        26 -> zznu.zzam()
        27 -> zznu.zzh().toInt()
        28 -> zznu.zzbc()
        else -> zznu.zzq().toInt()
    }

    override fun a(context: j0.c_2): Any? = UniversalRequestDataStoreProvider.b(context)

    companion object {
        @JvmField
        var flag: Boolean = false

        @JvmStatic
        fun requiresUnmeteredNetwork(task: I1.Task): Boolean {
            // && binds before ||. The result is true for forAllTasks, or for asSetByTask when
            // task.requiresWiFi is set.
            return I1.DownloaderPlugin.requireWiFi == I1.RequireWiFi.forAllTasks || I1.DownloaderPlugin.requireWiFi == I1.RequireWiFi.asSetByTask && task.requiresWiFi
        }

        @JvmStatic
        fun enumFromValue(value: Int): w1_2 {
            // A value missing from w1_2.c throws a plain Exception naming this class and the value
            // instead of returning null.
            val result = w1_2.c.get(value) as w1_2?
            if (result == null) {
                throw Exception("Invalid value for enum " + BackgroundTaskHandler::class.java.name + ": " + value)
            }
            return result
        }

        @JvmStatic
        fun appendMsParameter(uri: Uri, ms: String): Uri {
            val url = uri.toString()
            // insert before the adurl parameter when present
            var index = url.indexOf("&adurl")
            if (index == -1) {
                index = url.indexOf("?adurl=")
            }
            // Example: for "...?a=1&adurl=x", index points at '&' and is moved one past it, giving
            // "...?a=1&ms=V&adurl=x"; for "...?adurl=x" it lands after '?', giving
            // "...?ms=V&adurl=x".
            if (index != -1) {
                // The capacity counts the URL, ms and the four added characters of "ms=" and "&".
                val builder = StringBuilder(url.length + 2 + ms.length + 2)
                index++
                val result = builder.append(url.substring(0, index))
                    .append("ms=").append(ms).append("&")
                    .append(url.substring(index))
                    .toString()
                // Here ms is inserted verbatim, while the path below encodes it through
                // appendQueryParameter.
                return Uri.parse(result)
            }
            // With no adurl parameter, ms is appended as the last query parameter.
            return uri.buildUpon().appendQueryParameter("ms", ms).build()!!
        }

        // cached, else the MD5 of the Android ID
        @JvmStatic
        fun hashedDeviceId(context: Context): String? {
            val cache = ax0.g
            // A cached value is returned at once, so the Android ID is read at most once while the
            // cache holds a value.
            val cached = cache.get() as String?
            if (cached != null) {
                return cached
            }
            val useDefaultId = Helpers.isEmulator()
            var deviceId: String? = "B3EEABB8EE11C2BE770B684D95219ECB"
            // On an emulator, or when the Android ID is null or empty, the fixed default value
            // is used.
            if (!useDefaultId) {
                val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                if (androidId != null && androidId.length != 0) {
                    deviceId = md5Hex(androidId)
                }
            }
            // The value is stored and then read back from the cache; if md5Hex returned null, null
            // is cached and the next call computes again.
            cache.set(deviceId)
            return cache.get() as String?
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun firstNonBlankGroup(pattern: String, input: String): String? {
            // Only the first match is used; Kotlin gives an empty string for groups that did not
            // take part, so they count as blank and are skipped.
            val match = Regex(pattern).find(input)
            if (match != null) {
                val groups = match.groupValues
                // Example: pattern "(a)?(b)" on "b" gives groups ["b", "", "b"], so "b" from group
                // 2 is returned; a pattern with no groups has size 1 and yields null.
                if (groups.size >= 2) {
                    for (i in 1 until groups.size) {
                        if (!groups[i].isBlank()) {
                            return groups[i]
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun md5Hex(value: String): String? {
            var attempt = 0
            // MessageDigest.getInstance is tried twice; if MD5 is unavailable both times, null is
            // returned.
            while (attempt < 2) {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val bytes = value.toByteArray(Charsets.UTF_8)
                    digest.update(bytes)
                    // BigInteger(1, ...) reads the 16 digest bytes as a positive number, and %032X
                    // pads it back to 32 uppercase hex digits, so a digest starting with a zero
                    // byte keeps its leading zeros.
                    return String.format(Locale.US, "%032X", BigInteger(1, digest.digest()))
                } catch (e: NoSuchAlgorithmException) {
                    attempt++
                }
            }
            return null
        }

        @JvmStatic
        fun createWorker(task: I1.Task, inputData: s1.Data, constraints: s1.Constraints): c8_2? {
            // Each task type maps to a worker class; the two URI variants share the download or
            // upload worker of their base type, and an unknown type is logged and yields null.
            val builder = when (task.taskType) {
                "ParallelDownloadTask" -> c8_2(ParallelDownloadTaskWorker::class.java)
                "UriDownloadTask" -> c8_2(DownloadTaskWorker::class.java)
                "MultiUploadTask" -> c8_2(UploadTaskWorker::class.java)
                "UriUploadTask" -> c8_2(UploadTaskWorker::class.java)
                "DownloadTask" -> c8_2(DownloadTaskWorker::class.java)
                "UploadTask" -> c8_2(UploadTaskWorker::class.java)
                "DataTask" -> c8_2(DataTaskWorker::class.java)
                else -> {
                    Log.w("BackgroundDownloader", "Unknown taskType: " + task.taskType)
                    return null
                }
            }
            (builder.c as A1.WorkSpec).e = inputData
            (builder.c as A1.WorkSpec).j = constraints
            builder.i("BackgroundDownloader")
            // The "taskId=" tag is the one cancelTask passes when canceling this work, and the
            // group tag carries task.group.
            builder.i("taskId=" + task.taskId)
            builder.i("group=" + task.group)
            return builder
        }

        @JvmStatic
        fun setUpTotpSecretHostApi(messenger: BinaryMessenger, api: D6.TotpSecretHostApi?) {
            // Both channels use the same codec and name prefix; handler index 0 serves
            // generateQrCodeUrl and 1 serves openInOtpApp.
            val generateQrCodeUrlChannel = BasicMessageChannel(
                messenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.MultiFactorTotpSecretHostApi.generateQrCodeUrl",
                x6.HostApiCodec(),
                null
            )
            // A null api removes the handlers from both channels, so repeated calls replace or
            // clear earlier registrations.
            if (api != null) {
                generateQrCodeUrlChannel.setMessageHandler(D6.TotpSecretHostApiHandler(api, 0))
            } else {
                generateQrCodeUrlChannel.setMessageHandler(null)
            }
            val openInOtpAppChannel = BasicMessageChannel(
                messenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.MultiFactorTotpSecretHostApi.openInOtpApp",
                x6.HostApiCodec(),
                null
            )
            if (api != null) {
                openInOtpAppChannel.setMessageHandler(D6.TotpSecretHostApiHandler(api, 1))
                return
            }
            openInOtpAppChannel.setMessageHandler(null)
        }
    }
}
