package F3

import android.os.Bundle

/** A native ad request: ad unit a, ad types l, custom format ids m, ad size u. */
class NativeAdRequest(
    @JvmField val a: String,
    @JvmField val b: Set<String>,
    @JvmField val c: Any?,
    @JvmField val d: Map<String, Any?>,
    @JvmField val e: Bundle,
    @JvmField val f: Set<String>,
    @JvmField val g: Set<String>,
    @JvmField val h: Map<String, Any?>,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val l: Set<NativeAdType>,
    @JvmField val m: Set<String>,
    @JvmField val n: Boolean,
    @JvmField val o: c_2,
    @JvmField val p: y3.AdChoicesPlacement,
    @JvmField val q: y3.VideoOptions,
    @JvmField val u: Any?,
    @JvmField val r: Boolean,
    @JvmField val s: Boolean,
    @JvmField val t: Any?,
    @JvmField val v: Set<String>,
    @JvmField val w: Boolean,
    @JvmField val x: Boolean,
)
