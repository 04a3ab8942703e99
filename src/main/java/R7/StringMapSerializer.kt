/*
 * Encodes each map value with the element serializer into a JSONObject. Decoding reads every key
 * back, in the object's key order, into a LinkedHashMap.
 */
package R7

import S7.Serializer
import org.json.JSONObject

/** A map from strings to values, as a JSON object. */
class StringMapSerializer<V>(private val values: Serializer<V>) : Serializer<MutableMap<String, V>> {
    override fun a(value: MutableMap<String, V>): Any {
        val json = JSONObject()
        for ((key, item) in value) {
            json.put(key, values.a(item))
        }
        return json
    }

    override fun b(json: Any): MutableMap<String, V> {
        val map = LinkedHashMap<String, V>()
        // Input that is not a JSONObject throws ClassCastException here.
        for (key in (json as JSONObject).keys()) {
            map[key] = values.b(json.get(key))
        }
        return map
    }
}
