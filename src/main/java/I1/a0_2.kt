package I1

import com.bbflight.background_downloader.ParallelDownloadTaskWorker
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The downloader plug-in: its channel b, and the state that all tasks share. */
class a0_2 {
    @JvmField
    var b: MethodChannel? = null

    companion object {
        // The fallback background channel.
        @JvmField
        var i: MethodChannel? = null

        // The background channel of each task.
        @JvmField
        val j = ConcurrentHashMap<String, MethodChannel>()

        // When tasks need an unmetered network; null when never.
        @JvmField
        var l: RequireWiFi? = null

        // Paused task ids.
        @JvmField
        val n_2: MutableSet<String> = ConcurrentHashMap.newKeySet()

        // Canceled task ids.
        @JvmField
        val p: MutableSet<String> = ConcurrentHashMap.newKeySet()

        // Running parallel downloads by task id.
        @JvmField
        val q = ConcurrentHashMap<String, ParallelDownloadTaskWorker>()

        // Ids of tasks that need an unmetered network.
        @JvmField
        val s: MutableSet<String> = ConcurrentHashMap.newKeySet()

        // Notification configurations by task id.
        @JvmField
        val t = ConcurrentHashMap<String, String>()

        // Guards the stored task map.
        @JvmField
        val v = ReentrantReadWriteLock()

        @JvmField
        var y: HoldingQueue? = null
    }
}
