package ads_mobile_sdk

import app.ads.LoadResult

/** A timed-out result: the timeout and its kind. */
class TimeoutResult(@JvmField val a: Throwable, @JvmField val b: Int) : LoadResult()
