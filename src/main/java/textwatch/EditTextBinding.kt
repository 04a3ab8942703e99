/*
 * Ties an int kind to an EditText and its TextWatcher, both nullable and settable.
 */
package textwatch

import android.text.TextWatcher
import android.widget.EditText

class EditTextBinding(@JvmField val kind: Int) {
    @JvmField
    var editText: EditText? = null

    @JvmField
    var watcher: TextWatcher? = null
}
