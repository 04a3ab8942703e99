package I2

import java.io.IOException

/** An unexpected error of the loader. */
class UnexpectedLoaderException(cause: Throwable?) : IOException(cause)
