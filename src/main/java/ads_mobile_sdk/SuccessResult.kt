package ads_mobile_sdk

import app.ads.LoadResult

/** A successful result holding its value. */
class SuccessResult(@JvmField val a: Any?) : LoadResult()
