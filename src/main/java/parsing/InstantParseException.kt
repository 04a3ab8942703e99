/*
 * An IllegalArgumentException subclass that only passes its message to the parent.
 */
package parsing

class InstantParseException(message: String) : IllegalArgumentException(message)
