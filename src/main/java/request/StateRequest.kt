/*
 * Wraps one payload of any type, which may be null.
 */
package request

class StateRequest(@JvmField val payload: Any?)
