package app.media.upstream

import java.io.IOException

// A data source failure with its reason code.
class DataSourceError(@JvmField val reason: Int, cause: Throwable?) : IOException(cause)
