package G

/** A load error: b is how many times the load has failed, c the error. */
class LoadErrorInfo(@JvmField val b: Int, @JvmField val c: Any?)
