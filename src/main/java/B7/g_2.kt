package B7

/** A fallback chosen after a load error: its type and how long it lasts, in ms. */
class g_2(@JvmField val a: Int, @JvmField val b: Long)
