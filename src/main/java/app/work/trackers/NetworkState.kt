/*
 * Flags of the active network: connected, validated, metered and not roaming.
 */
package app.work.trackers

class NetworkState(
    @JvmField val connected: Boolean,
    @JvmField val validated: Boolean,
    @JvmField val metered: Boolean,
    @JvmField val notRoaming: Boolean
)
