package I1

import S7.Serializer
import org.json.JSONObject

/** A task's notification configuration, as its JSON object. */
class R0_2(@JvmField val a: JSONObject) {
    companion object {
        @JvmStatic
        fun serializer(): Serializer<R0_2> = object : Serializer<R0_2> {
            override fun a(value: R0_2): Any = value.a

            override fun b(json: Any): R0_2 = R0_2(json as JSONObject)
        }
    }
}
