/*
 * A final Kotlin class without members.
 */
package adload

class LoadError
