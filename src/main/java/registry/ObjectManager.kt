/*
 * Holds objects keyed by integer id in one mutable HashMap.
 */
package registry

class ObjectManager {
    @JvmField
    val objects = HashMap<Int, Any?>()
}
