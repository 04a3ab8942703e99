package ads_mobile_sdk

/** A failed result with its message. */
open class av0(@JvmField val a: String)
