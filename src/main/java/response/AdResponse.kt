package response

/**
 * A loaded ad.
 */
class AdResponse
