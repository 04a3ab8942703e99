/*
 * Holds the shared settings of a parent response: no-fill URLs, a refresh interval in seconds, an
 * optional query id and response-info extras. It is a data class whose generated `equals` is kept
 * while `hashCode` is replaced.
 */
package ads.config

import model.ParameterSet
import serialization.JsonName

data class ParentCommonConfig(
  @field:JsonName("nofill_urls") val noFillUrls: List<String>,
  @field:JsonName("refresh_interval") val refreshIntervalInSeconds: Long,
  @field:JsonName("gws_query_id") val gwsQueryId: String?,
  @field:JsonName("response_info_extras") val responseInfoExtras: ParameterSet,
) {

  /**
   * Hashes `responseInfoExtras.value` instead of the extras object itself. A null `gwsQueryId`
   * contributes 0.
   */
  override fun hashCode(): Int {
    var result = noFillUrls.hashCode()
    result = 31 * result + refreshIntervalInSeconds.hashCode()
    result = 31 * result + gwsQueryId.hashCode()
    result = 31 * result + responseInfoExtras.value.hashCode()
    return result
  }
}
