/*
 * The one shared Node with a null value and no children.
 */
package nodes

class EmptyNode private constructor() : Node(null, emptyMap()) {
    companion object {
        @JvmField
        val INSTANCE = EmptyNode()
    }
}
