/*
 * Text-editing state: the text plus selection and composing ranges, built from JSON whose base and
 * extent keys become start and end.
 */
package systemchannels

import org.json.JSONException
import org.json.JSONObject

class EditingState(
    @JvmField val text: String,
    @JvmField val selectionStart: Int,
    @JvmField val selectionEnd: Int,
    @JvmField val composingStart: Int,
    @JvmField val composingEnd: Int
) {
    companion object {
        /**
         * getString or getInt throws JSONException when a key is missing or cannot be converted.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(state: JSONObject): EditingState = EditingState(
            state.getString("text"),
            state.getInt("selectionBase"),
            state.getInt("selectionExtent"),
            state.getInt("composingBase"),
            state.getInt("composingExtent")
        )
    }
}
