/*
 * A child name held in a data class; of builds one from a string.
 */
package nodes

data class ChildKey(val name: String) {
    companion object {
        @JvmStatic
        fun of(name: String): ChildKey = ChildKey(name)
    }
}
