/*
 * A path string, plus an IndexKey that may be null.
 */
package eventview

import snapshot.IndexKey

class QuerySpec(@JvmField val path: String, @JvmField val index: IndexKey?)
