package mutation

import com.google.firebase.Timestamp
import model.MutableDoc

/** A pending local write: sets the whole document to value, or deletes it when value is null. */
open class Mutation(@JvmField val value: Map<String, Any?>?) {
    open fun applyToLocalView(doc: MutableDoc, previousMask: FieldMask, localWriteTime: Timestamp) {
        doc.data = value
        doc.hasLocalMutations = true
    }
}
