package ads_mobile_sdk

/** A failed result with its message. */
open class Failure(@JvmField val a: String)
