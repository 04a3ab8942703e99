package ads_mobile_sdk

import app.ads.adapter.AdapterHolder

/** An ad with the container that shows it. */
class tl(@JvmField val a: td1, @JvmField val b: fv2) : AdapterHolder {
    fun b(): td1 = a
}
