package ads_mobile_sdk

/** A failure with an error code. */
class CodedFailure(message: String, @JvmField val b: FailureCode) : Failure(message)
