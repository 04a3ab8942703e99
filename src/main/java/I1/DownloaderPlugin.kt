package I1

import com.bbflight.background_downloader.ParallelDownloadTaskWorker
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The downloader plug-in: its channel, and the state that all tasks share. */
class DownloaderPlugin {
    @JvmField
    var channel: MethodChannel? = null

    companion object {
        // The fallback background channel.
        @JvmField
        var backgroundChannel: MethodChannel? = null

        // The background channel of each task.
        @JvmField
        val backgroundChannelByTaskId = ConcurrentHashMap<String, MethodChannel>()

        // When tasks need an unmetered network; null when never.
        @JvmField
        var requireWiFi: RequireWiFi? = null

        // Paused task ids.
        @JvmField
        val pausedTaskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

        // Canceled task ids.
        @JvmField
        val canceledTaskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

        // Running parallel downloads by task id.
        @JvmField
        val parallelDownloadTaskWorkers = ConcurrentHashMap<String, ParallelDownloadTaskWorker>()

        // Ids of tasks that need an unmetered network.
        @JvmField
        val taskIdsRequiringWiFi: MutableSet<String> = ConcurrentHashMap.newKeySet()

        // Notification configurations by task id.
        @JvmField
        val notificationConfigJsonStrings = ConcurrentHashMap<String, String>()

        // Guards the stored task map.
        @JvmField
        val taskMapLock = ReentrantReadWriteLock()

        @JvmField
        var holdingQueue: HoldingQueue? = null
    }
}
