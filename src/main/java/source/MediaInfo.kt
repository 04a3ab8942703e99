/*
 * An empty class passed to each MediaEventListener callback.
 */
package source

class MediaInfo
