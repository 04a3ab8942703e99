/*
 * Gives Java callers one static logger named after this class.
 */
package app.io

import java.util.logging.Logger

class Closer {
    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(Closer::class.java.name)
    }
}
