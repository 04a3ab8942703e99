package tasks

import eventview.Node
import eventview.QueryContext

/** A registration for one kind of change; it turns a change into the event it hears. */
class Matcher(@JvmField val flags: Int) {
    fun eval(flags: Int): Boolean = flags == this.flags

    fun transform(node: Node, query: QueryContext?): Any = Pair(query, node)
}
