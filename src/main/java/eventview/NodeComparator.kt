package eventview

import app.ads.bridge.DataHolder

/** Orders changes by child key. */
class NodeComparator(@JvmField val holder: DataHolder) : Comparator<Node> {
    override fun compare(a: Node, b: Node): Int = a.key.toString().compareTo(b.key.toString())
}
