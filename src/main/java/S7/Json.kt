package S7

import org.json.JSONTokener

/** JSON text: a decodes a string with a serializer, b encodes a value. */
class Json {
    fun <T> a(serializer: Serializer<T>, json: String): T = serializer.b(JSONTokener(json).nextValue())

    fun <T> b(serializer: Serializer<T>, value: T): String = serializer.a(value).toString()

    companion object {
        @JvmField
        val d = Json()
    }
}
