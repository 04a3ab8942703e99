package ads_mobile_sdk

import response.AdResponse

/**
 * The preloaded ads, by request type and key. Tasks read and change them under its lock.
 */
class AdRequestManager {
    @JvmField
    val pools = HashMap<RequestType?, LinkedHashMap<String?, ArrayDeque<AdResponse>>>()
}
