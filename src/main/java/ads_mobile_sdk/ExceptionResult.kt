package ads_mobile_sdk

import app.ads.LoadResult

/** An ad load that failed by an exception, c. */
class ExceptionResult(@JvmField val c: Throwable) : LoadResult()
