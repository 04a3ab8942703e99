package tasks

/** The sync tree: a PointNode at each path that has listened queries. */
class PointTree(@JvmField val storage: Any?, @JvmField val listeners: Any?) {
    @JvmField
    var points = PathTree.EMPTY
}
