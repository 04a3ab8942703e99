/*
 * A two-value enum; UNKNOWN is declared first, so its ordinal is zero.
 */
package ads_mobile_sdk

enum class lq {
    UNKNOWN,
    COLLECTED_BIDDING_SIGNAL,
}
