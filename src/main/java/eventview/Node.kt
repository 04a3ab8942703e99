package eventview

import snapshot.IndexKey

/** A change to one child: its kind (flags), index, child key, the child's node where resolved, and a label. */
class Node(
    @JvmField val flags: Int,
    @JvmField val source: IndexKey,
    @JvmField val key: Any?,
    @JvmField val resolved: Any?,
    @JvmField val label: Any?
)
