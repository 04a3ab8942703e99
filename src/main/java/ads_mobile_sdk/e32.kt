package ads_mobile_sdk

import android.net.Network
import android.net.NetworkCapabilities

/** The current network and its capabilities, read and written under this object's lock. */
class e32 {
    @JvmField var d: Network? = null
    @JvmField var c: NetworkCapabilities? = null
}
