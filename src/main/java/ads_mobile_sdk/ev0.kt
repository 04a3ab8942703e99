package ads_mobile_sdk

/** A failure with an error code. */
class ev0(message: String, @JvmField val b: ae1) : av0(message)
