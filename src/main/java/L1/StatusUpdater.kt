/*
 * Sends a task's status to the other end of a Flutter method channel. e uses the channel
 * registered for the task's id, falls back to the shared background channel, and logs a warning
 * and returns when neither exists. Call errors are logged, while success and notImplemented
 * replies are ignored.
 */
package L1

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import io.flutter.plugin.common.MethodChannel

/** Status updates: e sends a task's status to its background channel. */
object StatusUpdater {
    @JvmStatic
    fun e(task: I1.Task, status: I1.TaskStatus, prefs: SharedPreferences, exception: Any?, context: Context) {
        val channel = I1.DownloaderPlugin.backgroundChannelByTaskId[task.taskId] ?: I1.DownloaderPlugin.backgroundChannel
        if (channel == null) {
            Log.w("BackgroundDownloader", "No channel for status update of taskId ${task.taskId}")
            return
        }
        val taskJson = S7.Json.d.b(I1.Task.serializer(), task)
        // The arguments are the task's JSON text and the status ordinal, so reordering the
        // TaskStatus constants changes what the receiver gets.
        channel.invokeMethod("statusUpdate", listOf(taskJson, status.ordinal), object : MethodChannel.Result {
            override fun success(result: Any?) {}

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.w("BackgroundDownloader", "Status update of taskId ${task.taskId} failed: $errorMessage")
            }

            override fun notImplemented() {}
        })
    }
}
