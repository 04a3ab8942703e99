/*
 * Holds a transfer task's fields and converts the task to and from a JSONObject with five keys.
 */
package I1

import S7.Serializer
import org.json.JSONObject

/** A download or upload task. */
class Task(
    @JvmField val taskId: String,
    @JvmField val taskType: String,
    @JvmField val group: String,
    @JvmField val priority: Int,
    @JvmField val requiresWiFi: Boolean,
) {
    // The key that the holding queue keeps the task under.
    fun c(): String = group

    companion object {
        @JvmStatic
        fun serializer(): Serializer<Task> = object : Serializer<Task> {
            // Writes the same five keys that b reads, so a round trip keeps every field.
            override fun a(value: Task): Any = JSONObject()
                .put("taskId", value.taskId)
                .put("taskType", value.taskType)
                .put("group", value.group)
                .put("priority", value.priority)
                .put("requiresWiFi", value.requiresWiFi)

            override fun b(json: Any): Task {
                val o = json as JSONObject
                // getString, getInt and getBoolean throw JSONException on a missing key or a wrong
                // type.
                return Task(o.getString("taskId"), o.getString("taskType"), o.getString("group"), o.getInt("priority"),
                    o.getBoolean("requiresWiFi"))
            }
        }
    }
}
