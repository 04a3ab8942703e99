package app.media.upstream

import java.io.IOException

// A load that failed in the loader itself, by an unexpected error.
class LoaderFailure(cause: Throwable) : IOException(cause)
