/*
 * SuccessResult carries a map of output data; RetryResult carries nothing.
 */
package work

class SuccessResult(@JvmField val outputData: Map<String, Any?>)

class RetryResult
