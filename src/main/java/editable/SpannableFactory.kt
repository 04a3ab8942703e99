/*
 * Makes each new Editable a SpannableStringBuilder and turns a null source into empty text, while
 * the companion holds a lock, a volatile instance and a class slot.
 */
package editable

import android.text.Editable
import android.text.SpannableStringBuilder

class SpannableFactory : Editable.Factory() {
    override fun newEditable(source: CharSequence?): Editable = SpannableStringBuilder(source ?: "")

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: SpannableFactory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
