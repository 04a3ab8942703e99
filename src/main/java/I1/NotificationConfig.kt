/*
 * Wraps a notification configuration's JSONObject and supplies a serializer that passes that
 * object through unchanged in both directions.
 */
package I1

import S7.Serializer
import org.json.JSONObject

/** A task's notification configuration, as its JSON object. */
class NotificationConfig(@JvmField val a: JSONObject) {
    companion object {
        @JvmStatic
        fun serializer(): Serializer<NotificationConfig> = object : Serializer<NotificationConfig> {
            override fun a(value: NotificationConfig): Any = value.a

            // The input must be a JSONObject, or the cast throws.
            override fun b(json: Any): NotificationConfig = NotificationConfig(json as JSONObject)
        }
    }
}
