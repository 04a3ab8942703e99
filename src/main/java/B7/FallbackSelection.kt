package B7

/** A fallback chosen after a load error: its type and how long it lasts, in ms. */
class FallbackSelection(@JvmField val a: Int, @JvmField val b: Long)
