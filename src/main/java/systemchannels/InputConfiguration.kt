/*
 * Input settings read from JSON: the type name must be in a fixed list, while obscureText,
 * autocorrect and inputAction fall back to defaults when missing.
 */
package systemchannels

import org.json.JSONException
import org.json.JSONObject

class InputConfiguration(
    @JvmField val obscureText: Boolean,
    @JvmField val autocorrect: Boolean,
    @JvmField val inputType: String,
    @JvmField val inputAction: String?
) {
    companion object {
        /**
         * The names fromJson accepts, compared exactly, including the TextInputType. prefix.
         */
        private val INPUT_TYPES = listOf(
            "TextInputType.text", "TextInputType.datetime", "TextInputType.name", "TextInputType.address",
            "TextInputType.number", "TextInputType.phone", "TextInputType.multiline",
            "TextInputType.emailAddress", "TextInputType.url", "TextInputType.visiblePassword",
            "TextInputType.none"
        )

        // An input type that is not known throws NoSuchFieldException.
        @JvmStatic
        @Throws(JSONException::class, NoSuchFieldException::class)
        fun fromJson(json: JSONObject): InputConfiguration {
            // The type sits nested as inputType.name; a missing object or key throws JSONException
            // before the list check.
            val inputType = json.getJSONObject("inputType").getString("name")
            if (inputType !in INPUT_TYPES) {
                throw NoSuchFieldException("No such TextInputType: $inputType")
            }
            // obscureText defaults to false and autocorrect to true; inputAction is null when it
            // is absent or JSON null.
            return InputConfiguration(
                json.optBoolean("obscureText"),
                json.optBoolean("autocorrect", true),
                inputType,
                if (json.isNull("inputAction")) null else json.getString("inputAction")
            )
        }
    }
}
