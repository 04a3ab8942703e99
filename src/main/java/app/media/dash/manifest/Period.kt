/*
 * A manifest period, known only by its start time in milliseconds.
 */
package app.media.dash.manifest

class Period(@JvmField val startMs: Long)
