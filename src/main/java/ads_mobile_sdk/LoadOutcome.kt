package ads_mobile_sdk

/** Outcome reported for an ad load. */
enum class LoadOutcome {
    FILL,
    NO_FILL,
    NOT_FOUND,
    TIMEOUT,
    CANCELLED,
    EXCEPTION,
    ERROR,
}
