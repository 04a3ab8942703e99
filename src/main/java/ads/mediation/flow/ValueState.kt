/*
 * Holds a value together with its hash and version ints.
 */
package ads.mediation.flow

class ValueState(val value: Any?, val hash: Int, val version: Int)
