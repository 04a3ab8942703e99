/*
 * Holds the settings parsed for a parent ad: tracking URL lists, flags, request parameters,
 * optional signal collection settings and a reward list. Each field is bound to a JSON key through
 * `JsonName`. `equals`, `hashCode` and `toString` are written by hand and cover the constructor
 * fields plus `rewards`.
 */
package ads.config

import android.os.Bundle
import model.ParameterSet
import model.SignalCollectionConfig
import serialization.JsonName

/**
 * Configuration for a parent ad.
 */
class ParentAdConfig(
  @field:JsonName("initial_ad_unit_id") val innerAdUnitId: String,
  @field:JsonName("ad_source_name") val adSourceName: String?,
  @field:JsonName("click_urls") val clickUrls: List<String>,
  @field:JsonName("imp_urls") val impressionUrls: List<String>,
  @field:JsonName("manual_tracking_urls") val manualTrackingUrls: List<String>,
  @field:JsonName("fill_urls") val fillUrls: List<String>,
  @field:JsonName("video_start_urls") val videoStartUrls: List<String>,
  @field:JsonName("video_reward_urls") val videoRewardUrls: List<String>,
  @field:JsonName("video_complete_urls") val videoCompleteUrls: List<String>,
  @field:JsonName("is_closable_area_disabled") val isClosableAreaDisabled: Boolean,
  @field:JsonName("recursive_request_parameters") val recursiveRequestParameters: ParameterSet,
  @field:JsonName("is_analytics_logging_enabled") val isAnalyticsLoggingEnabled: Boolean,
  @field:JsonName("recursive_signal_collection") val recursiveSignalCollection: SignalCollectionConfig?
) {

  /**
   * Rewards of this ad, held as [Bundle] values.
   */
  @field:JsonName("rewards")
  var rewards: List<Bundle>? = emptyList()

  /**
   * Two configs are equal only when every constructor field and `rewards` match. `rewards` is a
   * mutable `var` that takes part here and in `hashCode`, so reassigning it on an instance already
   * used as a hash key changes that instance's hash code.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParentAdConfig) return false
    return innerAdUnitId == other.innerAdUnitId &&
      adSourceName == other.adSourceName &&
      clickUrls == other.clickUrls &&
      impressionUrls == other.impressionUrls &&
      manualTrackingUrls == other.manualTrackingUrls &&
      fillUrls == other.fillUrls &&
      videoStartUrls == other.videoStartUrls &&
      videoRewardUrls == other.videoRewardUrls &&
      videoCompleteUrls == other.videoCompleteUrls &&
      isClosableAreaDisabled == other.isClosableAreaDisabled &&
      recursiveRequestParameters == other.recursiveRequestParameters &&
      isAnalyticsLoggingEnabled == other.isAnalyticsLoggingEnabled &&
      rewards == other.rewards &&
      recursiveSignalCollection == other.recursiveSignalCollection
  }

  /**
   * Folds each field into the result with the usual 31 multiplier, in the same field order that
   * `equals` checks.
   */
  override fun hashCode(): Int {
    var result = innerAdUnitId.hashCode()
    // `adSourceName` may be null; Kotlin's nullable `hashCode()` yields 0 for null, so no explicit
    // check is needed.
    result = 31 * result + adSourceName.hashCode()
    result = 31 * result + clickUrls.hashCode()
    result = 31 * result + impressionUrls.hashCode()
    result = 31 * result + manualTrackingUrls.hashCode()
    result = 31 * result + fillUrls.hashCode()
    result = 31 * result + videoStartUrls.hashCode()
    result = 31 * result + videoRewardUrls.hashCode()
    result = 31 * result + videoCompleteUrls.hashCode()
    // Booleans add 1 for true and 0 for false.
    result = 31 * result + (if (isClosableAreaDisabled) 1 else 0)
    // Hashes the `value` of the parameter set rather than the set itself, while `equals` compares
    // the sets with `==`.
    result = 31 * result + recursiveRequestParameters.value.hashCode()
    result = 31 * result + (if (isAnalyticsLoggingEnabled) 1 else 0)
    result = 31 * result + rewards.hashCode()
    // When no signal collection config is present, this adds 0. Otherwise it adds the hash of its
    // `value`.
    result = 31 * result +
      (if (recursiveSignalCollection != null) recursiveSignalCollection.value.hashCode() else 0)
    return result
  }

  /**
   * The labels are fixed text, so renaming a property does not rename them. Three labels differ
   * from the property names: `videoRewardsUrls`, `rewardsBundles` and
   * `recursiveSignalCollectionConfig`.
   */
  override fun toString(): String {
    return "ParentAdConfig(innerAdUnitId=$innerAdUnitId, " +
      "adSourceName=$adSourceName, " +
      "clickUrls=$clickUrls, " +
      "impressionUrls=$impressionUrls, " +
      "manualTrackingUrls=$manualTrackingUrls, " +
      "fillUrls=$fillUrls, " +
      "videoStartUrls=$videoStartUrls, " +
      "videoRewardsUrls=$videoRewardUrls, " +
      "videoCompleteUrls=$videoCompleteUrls, " +
      "isClosableAreaDisabled=$isClosableAreaDisabled, " +
      "recursiveRequestParameters=$recursiveRequestParameters, " +
      "isAnalyticsLoggingEnabled=$isAnalyticsLoggingEnabled, " +
      "rewardsBundles=$rewards, " +
      "recursiveSignalCollectionConfig=$recursiveSignalCollection)"
  }
}
