package I2

import java.io.IOException

/** An unexpected error of the loader. */
class M_2(cause: Throwable?) : IOException(cause)
