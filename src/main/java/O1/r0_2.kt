package O1

import java.io.IOException

/** The loaded data could not be parsed. */
class r0_2(message: String?) : IOException(message)
