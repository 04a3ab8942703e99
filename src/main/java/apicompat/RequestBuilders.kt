/*
 * Creates a topics request builder as an untyped value and casts it back; passing anything else
 * throws ClassCastException.
 */
package apicompat

import android.adservices.topics.GetTopicsRequest

object RequestBuilders {
    fun createBuilder(): Any = GetTopicsRequest.Builder()

    fun asTopicsBuilder(builder: Any): GetTopicsRequest.Builder = builder as GetTopicsRequest.Builder
}
