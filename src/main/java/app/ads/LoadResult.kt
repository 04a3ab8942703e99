package app.ads

/** The result of an ad load. */
abstract class LoadResult
