package ads_mobile_sdk

/**
 * The kind of ad an operation preloads; the preloader keeps its ads apart by it.
 */
class RequestType
