/*
 * Holds a mutable HTTP response code, zero until something sets it.
 */
package analytics

class HttpTask {
    @JvmField
    var responseCode: Int = 0
}
