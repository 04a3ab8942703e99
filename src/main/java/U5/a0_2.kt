/*
 * A Kotlin class with no members, which is final by default.
 */
package U5

class a0_2
