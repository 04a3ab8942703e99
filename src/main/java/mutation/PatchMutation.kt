package mutation

import com.google.firebase.Timestamp
import model.MutableDoc

/** Writes value's fields over an existing document; a missing document stays missing. */
class PatchMutation(value: Map<String, Any?>) : Mutation(value) {
    override fun applyToLocalView(doc: MutableDoc, previousMask: FieldMask, localWriteTime: Timestamp) {
        val data = doc.data ?: return
        doc.data = data + value!!
        doc.hasLocalMutations = true
    }
}
