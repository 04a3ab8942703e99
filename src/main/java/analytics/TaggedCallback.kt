/*
 * Pairs an int tag and a flag, fixed at construction, with a target that starts null.
 */
package analytics

class TaggedCallback(@JvmField val tag: Int, @JvmField val flag: Boolean) {
    @JvmField
    var target: Any? = null
}
