package I2

import java.io.IOException

/** A data source error with its reason code a. */
open class DataSourceException(@JvmField val a: Int) : IOException()
