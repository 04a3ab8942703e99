/*
 * Keeps task notifications by task id and posts a task's notification on one low-importance
 * channel. h stores or removes an entry, and g looks one up. e decodes a task and its
 * configuration from JSON and shows the notification.
 */
package I1

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/** The tasks' notifications: h keeps a configured one, g finds it, e shows a task's notification. */
object NotificationService {
    private val notifications = ConcurrentHashMap<String, TaskNotification>()

    @JvmStatic
    fun h(notification: TaskNotification, keep: Boolean) {
        // An entry is kept only when keep is true and the configuration is non-null; otherwise any
        // entry for that task is removed.
        if (keep && notification.b != null) {
            notifications[notification.a.taskId] = notification
        } else {
            notifications.remove(notification.a.taskId)
        }
    }

    @JvmStatic
    fun g(taskId: String): TaskNotification? = notifications[taskId]

    // Shows the task's notification with the title and body of its configuration.
    @JvmStatic
    fun e(context: Context, taskJson: String, notificationConfigJson: String, kind: Int) {
        val task = S7.Json.d.a(Task.serializer(), taskJson)
        val config = S7.Json.d.a(NotificationConfig.serializer(), notificationConfigJson).a
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("background_downloader", "Downloads", NotificationManager.IMPORTANCE_LOW)
        )
        // optString yields an empty string for a missing title or body.
        val notification = Notification.Builder(context, "background_downloader")
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(config.optString("title"))
            .setContentText(config.optString("body"))
            .build()
        // The notification id comes from the task id's hash, so a later call for the same task
        // replaces the earlier notification.
        manager.notify(task.taskId.hashCode(), notification)
    }
}
