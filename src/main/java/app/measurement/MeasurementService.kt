package app.measurement

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

// The measurement service of an app: its log, settings, utilities and the events it logged.
class MeasurementService(@JvmField val context: Context) {
    @JvmField
    val log = MeasurementLog()

    @JvmField
    val settings = MeasurementSettings()

    @JvmField
    val utils = MeasurementUtils(this)

    @JvmField
    val events = EventLog()

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }

        @JvmStatic
        fun checkStarted(component: Any?) {
            checkNotNull(component) { "Component not started" }
        }
    }
}

class MeasurementLog {
    @JvmField
    val verbose = LogLevel(Log.VERBOSE)

    @JvmField
    val warn = LogLevel(Log.WARN)

    @JvmField
    val error = LogLevel(Log.ERROR)
}

// Writes to the platform log at one priority, a message and its arguments.
class LogLevel(private val priority: Int) {
    fun log(message: String) {
        Log.println(priority, "FA", message)
    }

    fun logWithArg(message: String, arg: Any?) {
        log("$message: $arg")
    }

    fun logWithArgs(message: String, arg: Any?, arg2: Any?) {
        log("$message: $arg, $arg2")
    }

    fun logWithThreeArgs(message: String, arg: Any?, arg2: Any?, arg3: Any?) {
        log("$message: $arg, $arg2, $arg3")
    }
}

class MeasurementSettings {
    @JvmField
    val deepLinkRetrieved = AtomicBoolean()
}

class MeasurementUtils(@JvmField val service: Any?) {
    // Keeps the deferred deep link and its time in the app's measurement preferences.
    fun storeDeepLink(deepLink: String, timestamp: Double): Boolean {
        val context = (service as MeasurementService).context
        return context.getSharedPreferences("measurement", Context.MODE_PRIVATE).edit()
            .putString("deeplink", deepLink)
            .putLong("timestamp", timestamp.toRawBits())
            .commit()
    }
}

// The events logged, each with its origin, name and parameters.
class EventLog {
    @JvmField
    val logged = ArrayList<Array<Any?>>()

    @Synchronized
    fun logEvent(origin: String, name: String, params: Bundle) {
        logged.add(arrayOf(origin, name, params))
    }
}
