package I2

import java.io.IOException

/** An HTTP response with a code that is not a success. */
class InvalidResponseCodeException(@JvmField val d_3: Int) : IOException("Response code: $d_3")
