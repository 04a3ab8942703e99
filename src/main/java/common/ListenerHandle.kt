package common

import tasks.NodePath

/** A listener registered at path, with the listeners that its events go to. */
class ListenerHandle(@JvmField val path: NodePath, @JvmField val listeners: Any?, @JvmField val removed: Boolean)
