/*
 * Owns one ConnectionController, which is created with the monitor and never replaced.
 */
package connection

class ConnectionMonitor {
    @JvmField val controller = ConnectionController()
}
