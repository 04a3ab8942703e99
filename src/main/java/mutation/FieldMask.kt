/*
 * An immutable set of field names, with one shared empty mask.
 */
package mutation

class FieldMask(val fields: Set<String>) {
    companion object {
        @JvmField
        val EMPTY = FieldMask(emptySet())
    }
}
