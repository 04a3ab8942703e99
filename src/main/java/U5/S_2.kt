/*
 * A final Kotlin class with no members and only a default constructor.
 */
package U5

class S_2
