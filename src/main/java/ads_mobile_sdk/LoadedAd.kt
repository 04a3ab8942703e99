package ads_mobile_sdk

import android.view.View

/** A loaded ad: its view m and its view options. */
class LoadedAd(@JvmField val m: View, private val options: Any?) {
    fun l(): Any? = options
}
