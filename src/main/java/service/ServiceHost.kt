package service

import android.content.Context
import app.ads.VersionInfo
import logging.InnerLogger

/**
 * The parts of the running service; the settings and database must be set up, the handler and
 * session created, before use.
 */
class ServiceHost(
    val context: Context,
    val innerLogger: InnerLogger,
    val versionInfo: VersionInfo,
    val settings: Settings,
    val database: Database,
    val handlerRef: HandlerRef,
    val session: CompletionWrapper,
) {
    companion object {
        @JvmStatic
        fun ensureInitialized(part: Any?) {
            checkNotNull(part) { "Service part is not initialized" }
        }

        @JvmStatic
        fun ensureCreated(part: Any?) {
            checkNotNull(part) { "Service part is not created" }
        }
    }
}
