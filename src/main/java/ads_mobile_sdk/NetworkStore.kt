package ads_mobile_sdk

import android.net.Network
import android.net.NetworkCapabilities

/** The current network and its capabilities, read and written under this object's lock. */
class NetworkStore {
    @JvmField var network: Network? = null
    @JvmField var capabilities: NetworkCapabilities? = null
}
