package I1

import S7.Serializer
import org.json.JSONObject

/** A download or upload task: id a_3, type y, group n, priority t, whether it needs Wi-Fi p. */
class I1_2(
    @JvmField val a_3: String,
    @JvmField val y: String,
    @JvmField val n: String,
    @JvmField val t: Int,
    @JvmField val p: Boolean,
) {
    // The key that the holding queue keeps the task under.
    fun c(): String = n

    companion object {
        @JvmStatic
        fun serializer(): Serializer<I1_2> = object : Serializer<I1_2> {
            override fun a(value: I1_2): Any = JSONObject()
                .put("taskId", value.a_3)
                .put("taskType", value.y)
                .put("group", value.n)
                .put("priority", value.t)
                .put("requiresWiFi", value.p)

            override fun b(json: Any): I1_2 {
                val o = json as JSONObject
                return I1_2(o.getString("taskId"), o.getString("taskType"), o.getString("group"), o.getInt("priority"),
                    o.getBoolean("requiresWiFi"))
            }
        }
    }
}
