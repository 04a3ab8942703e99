/*
 * Wraps one int, a, which is fixed at construction.
 */
package c7

class c_2(@JvmField val a: Int)
