/*
 * Declares no members, so implementers have nothing to provide.
 */
package banner

interface LoadedBanner
