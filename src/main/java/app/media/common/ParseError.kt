package app.media.common

import java.io.IOException

// Loaded data that could not be parsed.
class ParseError(message: String?) : IOException(message)
