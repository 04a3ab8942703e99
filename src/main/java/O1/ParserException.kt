package O1

import java.io.IOException

/** The loaded data could not be parsed. */
class ParserException(message: String?) : IOException(message)
