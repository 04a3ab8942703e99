/*
 * The topics a request returned, as a list of cache entries.
 */
package topics

class TopicsResult(val topics: List<CacheEntry>)
